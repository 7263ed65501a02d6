/*
 * Binds WealActivity's back button and title view from a root view into the activity's fields, and
 * routes back-button clicks to the activity's onClick. The constructor looks up both views and
 * attaches the listener. unbind later clears the fields and the listener, and it may run only once
 * per binding.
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

public class WealActivity_ViewBinding implements Unbinder {
  private WealActivity target;

  private View view2131296365;

  @UiThread
  public WealActivity_ViewBinding(WealActivity target) {
    // Uses the window's decor view as the root, so both ids must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WealActivity_ViewBinding(final WealActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBarBack' and method 'onClick'");
    target.mBarBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBarBack'", ImageView.class);
    // Kept so unbind can still reach the button after the activity's field is nulled.
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
