/*
 * Connects AboutusActivity's views to its fields. The constructor finds the back arrow and the
 * title text view under a source view, stores them in the activity's fields, and sends back-arrow
 * clicks to target.onClick. unbind undoes this, so the activity no longer holds the views.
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

public class AboutusActivity_ViewBinding implements Unbinder {
  private AboutusActivity target;

  private View view2131296365;

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target) {
    // The window's decor view is the search root, so every view in the content set by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a field and a click target, so this one lookup serves both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBack'", ImageView.class);
    // The view is kept here only so that unbind can remove its listener.
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutusActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
