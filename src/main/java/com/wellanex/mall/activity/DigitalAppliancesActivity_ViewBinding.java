/*
 * Binds the back button and the list of a DigitalAppliancesActivity to its fields and sends
 * back-button clicks to its onClick. unbind releases both fields and the listener, and it throws
 * if called a second time.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class DigitalAppliancesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so this field doubles as the flag that records whether bindings are
   * still live.
   */
  private DigitalAppliancesActivity target;

  /**
   * Holds the back button only so unbind can detach its listener later.
   */
  private View view2131296350;

  @UiThread
  public DigitalAppliancesActivity_ViewBinding(DigitalAppliancesActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalAppliancesActivity_ViewBinding(final DigitalAppliancesActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming backIV if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    view2131296350 = view;
    // Repeat clicks are ignored while an earlier click is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is only looked up and cast; it gets no listener.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalAppliancesActivity target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.rv = null;

    // Detaching the listener drops its reference to the captured activity.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
