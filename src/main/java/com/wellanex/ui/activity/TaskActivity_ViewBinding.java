/*
 * Connects TaskActivity's back button and title text to the layout by view id and sends
 * back-button clicks to the activity's onClick. The button is kept so unbind can detach its
 * listener and null the fields.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  private View view2131296365;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mBarBack field and the click handler, and the cast throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBarBack' and method 'onClick'");
    target.mBarBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBarBack'", ImageView.class);
    view2131296365 = view;
    // The debouncing listener drops clicks that follow too quickly, so finish is not triggered
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws at bind time if bar_tv_name is missing or is not a TextView.
    target.mBarTitls = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitls'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitls = null;

    // Removing the listener stops the back button from holding the activity once bindings are
    // cleared.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
