/*
 * Assigns the home fragment's eleven view fields from an inflated layout and clears them again in
 * unbind. None of these views gets a listener, so unbinding only nulls fields. Each lookup
 * requires the id to exist and the view to match the field's type.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;
import com.wellanex.ui.view.MyScrollView;
import com.youth.banner.Banner;

public class HomeFrg_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled on unbind so that a second call is detected.
   */
  private HomeFrg target;

  @UiThread
  public HomeFrg_ViewBinding(HomeFrg target, View source) {
    this.target = target;

    // Each call fails with the quoted field name if the id is missing or the view's class does not
    // match.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frg_home_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.frg_home_scrollview, "field 'scrollView'", MyScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.frg_home_banner, "field 'banner'", Banner.class);
    target.twoRowRV = Utils.findRequiredViewAsType(source, R.id.frg_home_two_row_rv, "field 'twoRowRV'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.frg_home_ad_iv, "field 'iv'", ImageView.class);
    target.specialIV = Utils.findRequiredViewAsType(source, R.id.frg_home_new_special, "field 'specialIV'", ImageView.class);
    target.newGoodsLL = Utils.findRequiredViewAsType(source, R.id.frg_home_new_goods_to_market_ll, "field 'newGoodsLL'", LinearLayout.class);
    target.salesRankLL = Utils.findRequiredViewAsType(source, R.id.frg_home_sales_rank_ll, "field 'salesRankLL'", LinearLayout.class);
    target.clickRankLL = Utils.findRequiredViewAsType(source, R.id.frg_home_click_rank_ll, "field 'clickRankLL'", LinearLayout.class);
    target.allSortRV = Utils.findRequiredViewAsType(source, R.id.frg_home_allsort_rv, "field 'allSortRV'", RecyclerView.class);
    target.guessLikeRV = Utils.findRequiredViewAsType(source, R.id.frg_home_guess_like_rv, "field 'guessLikeRV'", RecyclerView.class);
  }

  /**
   * Callable once. Overrides must call super so the fields below are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFrg target = this.target;
    // Since target is cleared right after this check, a repeat call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.scrollView = null;
    target.banner = null;
    target.twoRowRV = null;
    target.iv = null;
    target.specialIV = null;
    target.newGoodsLL = null;
    target.salesRankLL = null;
    target.clickRankLL = null;
    target.allSortRV = null;
    target.guessLikeRV = null;
  }
}
