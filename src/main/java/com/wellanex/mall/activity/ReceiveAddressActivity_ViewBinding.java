/*
 * Butter Knife binding for ReceiveAddressActivity. The constructor finds the title, the list and
 * the new-address text in the window's view tree, casts them and stores them on the activity. It
 * also wires the new-address text and the back button to the activity's onClick through debouncing
 * listeners. unbind undoes all of this, and may run only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ReceiveAddressActivity_ViewBinding implements Unbinder {
  private ReceiveAddressActivity target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View view2131296365;

  private View view2131297020;

  @UiThread
  public ReceiveAddressActivity_ViewBinding(ReceiveAddressActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveAddressActivity_ViewBinding(final ReceiveAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if a view is missing or of the wrong type. The description
    // string names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mInfoList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mInfoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.newaddress_tv, "field 'newAddressTV' and method 'onClick'");
    target.newAddressTV = Utils.castView(view, R.id.newaddress_tv, "field 'newAddressTV'", TextView.class);
    view2131297020 = view;
    // A DebouncingOnClickListener drops a repeat click that arrives before the current one has
    // finished being handled, and forwards the accepted click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound only for its click, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveAddressActivity target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInfoList = null;
    target.newAddressTV = null;

    // Detaching the listeners drops their references to the activity.
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
