/*
 * Looks up views in the fragment's inflated layout with Butter Knife, stores them in the
 * ChooseFragment's fields and routes clicks on five of them (the three rank frames, the sort text
 * and the search row) to the fragment's one onClick method. The five clickable views are also kept
 * in this object's own fields so that unbind can later detach their listeners. The constructor
 * binds everything at once; unbind then clears the fragment's fields and listeners and may run
 * only once.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;
import com.wellanex.ui.view.MyScrollView;
import com.youth.banner.Banner;

public class ChooseFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ChooseFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view after the fragment's field is
   * nulled.
   */
  private View rank1FLView;

  private View rank2FLView;

  private View rank3FLView;

  private View sortTVView;

  private View searchLLView;

  /**
   * Each lookup throws if the id is absent from source or the view is of another type; the quoted
   * text names the field in that error.
   */
  @UiThread
  public ChooseFragment_ViewBinding(final ChooseFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'scrollView'", MyScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.categoryRV = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'categoryRV'", RecyclerView.class);
    target.gifIV = Utils.findRequiredViewAsType(source, R.id.gif_iv, "field 'gifIV'", ImageView.class);
    // Found as a plain View first because the same instance is cast into the fragment field,
    // stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.rank1_fl, "field 'rank1FL' and method 'onClick'");
    target.rank1FL = Utils.castView(view, R.id.rank1_fl, "field 'rank1FL'", FrameLayout.class);
    rank1FLView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five clickable views share this one handler, so the fragment must tell them apart by
        // the clicked view, for example by its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank2_fl, "field 'rank2FL' and method 'onClick'");
    target.rank2FL = Utils.castView(view, R.id.rank2_fl, "field 'rank2FL'", FrameLayout.class);
    rank2FLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank3_fl, "field 'rank3FL' and method 'onClick'");
    target.rank3FL = Utils.castView(view, R.id.rank3_fl, "field 'rank3FL'", FrameLayout.class);
    rank3FLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rank1CoverIV = Utils.findRequiredViewAsType(source, R.id.rank1_cover_iv, "field 'rank1CoverIV'", ImageView.class);
    target.rank2CoverIV = Utils.findRequiredViewAsType(source, R.id.rank2_cover_iv, "field 'rank2CoverIV'", ImageView.class);
    target.rank3CoverIV = Utils.findRequiredViewAsType(source, R.id.rank3_cover_iv, "field 'rank3CoverIV'", ImageView.class);
    target.guessLikeRV = Utils.findRequiredViewAsType(source, R.id.guess_like_rv, "field 'guessLikeRV'", RecyclerView.class);
    // The sort text is the only TextView here that also gets a click listener; the other text
    // views are bound for display only.
    view = Utils.findRequiredView(source, R.id.sort_tv, "field 'sortTV' and method 'onClick'");
    target.sortTV = Utils.castView(view, R.id.sort_tv, "field 'sortTV'", TextView.class);
    sortTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rank1NameTV = Utils.findRequiredViewAsType(source, R.id.rank1_name_tv, "field 'rank1NameTV'", TextView.class);
    target.rank2NameTV = Utils.findRequiredViewAsType(source, R.id.rank2_name_tv, "field 'rank2NameTV'", TextView.class);
    target.rank3NameTV = Utils.findRequiredViewAsType(source, R.id.rank3_name_tv, "field 'rank3NameTV'", TextView.class);
    target.salesNameTV = Utils.findRequiredViewAsType(source, R.id.sales_name_tv, "field 'salesNameTV'", TextView.class);
    target.vRankTV = Utils.findRequiredViewAsType(source, R.id.v_rank_tv, "field 'vRankTV'", TextView.class);
    target.goodsTV = Utils.findRequiredViewAsType(source, R.id.sales_goods_tv, "field 'goodsTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLL' and method 'onClick'");
    target.searchLL = Utils.castView(view, R.id.search_ll, "field 'searchLL'", LinearLayout.class);
    searchLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call the super version, or the fields and listeners below
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseFragment target = this.target;
    // A second call finds target already null and fails instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that a later call hits the check above.
    this.target = null;

    // Nulls every view field on the fragment so it no longer holds views from the layout passed in
    // the constructor.
    target.refreshLayout = null;
    target.scrollView = null;
    target.banner = null;
    target.categoryRV = null;
    target.gifIV = null;
    target.rank1FL = null;
    target.rank2FL = null;
    target.rank3FL = null;
    target.rank1CoverIV = null;
    target.rank2CoverIV = null;
    target.rank3CoverIV = null;
    target.guessLikeRV = null;
    target.sortTV = null;
    target.rank1NameTV = null;
    target.rank2NameTV = null;
    target.rank3NameTV = null;
    target.salesNameTV = null;
    target.vRankTV = null;
    target.goodsTV = null;
    target.searchLL = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // fragment, from the view.
    rank1FLView.setOnClickListener(null);
    rank1FLView = null;
    rank2FLView.setOnClickListener(null);
    rank2FLView = null;
    rank3FLView.setOnClickListener(null);
    rank3FLView = null;
    sortTVView.setOnClickListener(null);
    sortTVView = null;
    searchLLView.setOnClickListener(null);
    searchLLView = null;
  }
}
