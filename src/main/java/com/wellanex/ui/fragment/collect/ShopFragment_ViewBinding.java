/*
 * Ties ShopFragment to its inflated layout: the constructor stores tab_layout into mTitle and
 * view_pager into mViewPager, and unbind nulls both so the fragment keeps neither view.
 */
package com.wellanex.ui.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

/**
 * Connects ShopFragment's fields to the views found under source. unbind reverses this and may run
 * only once.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // Throws if tab_layout is missing or not a TabLayout.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTitle'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // target is cleared first, so a second unbind finds null and throws before touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mViewPager = null;
  }
}
