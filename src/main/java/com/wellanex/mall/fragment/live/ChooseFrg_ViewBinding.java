/*
 * Connects ChooseFrg's six bound view fields to views found by id under a source view, and clears
 * them again. The constructor looks up each id, checks its class and keeps the fragment as target.
 * unbind sets all six fields to null and drops target, so a second call throws
 * IllegalStateException and each instance can be used only once.
 */
package com.wellanex.mall.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;
import com.wellanex.mall.view.BannerViewPager;
import com.wellanex.ui.view.MyScrollView;

public class ChooseFrg_ViewBinding implements Unbinder {
  private ChooseFrg target;

  @UiThread
  public ChooseFrg_ViewBinding(ChooseFrg target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different class; the
    // quoted field name goes into that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.frg_choose_refresh, "field 'refreshLayout'", PullRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.frg_choose_scrollview, "field 'scrollView'", MyScrollView.class);
    target.bannerVP = Utils.findRequiredViewAsType(source, R.id.banner_vp, "field 'bannerVP'", BannerViewPager.class);
    target.indicatorLL = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'indicatorLL'", LinearLayout.class);
    target.threeItemRV = Utils.findRequiredViewAsType(source, R.id.frg_choose_three_item_rv, "field 'threeItemRV'", RecyclerView.class);
    target.verticalRV = Utils.findRequiredViewAsType(source, R.id.frg_choose_vertical_item_rv, "field 'verticalRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partly finished unbind counts as done.
    this.target = null;

    target.refreshLayout = null;
    target.scrollView = null;
    target.bannerVP = null;
    target.indicatorLL = null;
    target.threeItemRV = null;
    target.verticalRV = null;
  }
}
