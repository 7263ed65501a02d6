/*
 * Binds the title, tab layout and pager of OrderActivity to its fields and routes back-button
 * clicks to its onClick. unbind clears them, detaches that listener, and throws if the binding was
 * already cleared.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View view2131296365;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The back button has no field, only a click method, so the view is kept here for unbind to
    // detach.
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
    OrderActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
