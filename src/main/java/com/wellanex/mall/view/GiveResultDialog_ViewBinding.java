/*
 * Binds GiveResultDialog's message and confirm views in the form ButterKnife.bind expects. It also
 * routes confirm clicks through a debouncing listener to target.onClick. unbind clears the fields,
 * detaches the listener and may run only once.
 */
package com.wellanex.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class GiveResultDialog_ViewBinding implements Unbinder {
  private GiveResultDialog target;

  private View confirmTVView;

  @UiThread
  public GiveResultDialog_ViewBinding(GiveResultDialog target) {
    // Searches the dialog window's decor view, which holds the layout set in onCreate just before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveResultDialog_ViewBinding(final GiveResultDialog target, View source) {
    this.target = target;

    View view;
    target.giveResultTV = Utils.findRequiredViewAsType(source, R.id.giveresult_tv, "field 'giveResultTV'", TextView.class);
    // Throws at bind time if confirm_tv is missing; the description string names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTV' and method 'onClick'");
    target.confirmTV = Utils.castView(view, R.id.confirm_tv, "field 'confirmTV'", TextView.class);
    // Kept so unbind can detach the click listener after the target reference is dropped.
    confirmTVView = view;
    // Repeat taps in quick succession are ignored, so the confirm listener is not run twice by one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveResultDialog target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giveResultTV = null;
    target.confirmTV = null;

    // Detaching the listener drops its reference to the target dialog.
    confirmTVView.setOnClickListener(null);
    confirmTVView = null;
  }
}
