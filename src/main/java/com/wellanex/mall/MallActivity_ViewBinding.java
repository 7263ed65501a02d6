/*
 * Binds MallActivity's view pager and tab layout fields by id under a root view, throwing if
 * either is absent; unbind nulls both fields and throws if called twice.
 */
package com.wellanex.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.mall.view.MyViewPager;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(MallActivity target, View source) {
    this.target = target;

    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.mall_viewpager, "field 'myViewPager'", MyViewPager.class);
    target.mallTabLayout = Utils.findRequiredViewAsType(source, R.id.mall_tablayout, "field 'mallTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myViewPager = null;
    target.mallTabLayout = null;
  }
}
