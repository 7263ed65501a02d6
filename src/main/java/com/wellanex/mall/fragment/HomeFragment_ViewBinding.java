/*
 * Connects the fragment's view fields to the views in an inflated layout and routes clicks on
 * seven of those views to the fragment's onClick method. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the fragment. For clickable views it also keeps
 * the view in its own field and attaches a listener. unbind later reverses all of this: it clears
 * the fragment's fields and detaches the listeners. It must be called at most once after
 * construction.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;
import com.wellanex.mall.view.HomeScrollView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is also held here so that unbind can detach exactly the listeners it
   * attached. Views that only fill a field need no listener clean-up.
   */
  private View view2131296446;

  private View view2131296751;

  private View view2131296607;

  private View view2131297023;

  private View view2131297280;

  private View view2131297341;

  private View view2131297257;

  /**
   * Must run on the main thread, because it touches views and sets listeners. Any lookup that
   * fails stops the constructor, so the fragment is left partly bound.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view. findRequiredView followed by castView lets one lookup both
    // fill the typed field and receive the listener. Plain fields use findRequiredViewAsType
    // instead, which does both steps in one call.
    View view;
    // The quoted description names the field in the error message if the id is absent from the
    // layout or the view has a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'scrollView'", HomeScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.categoryRV = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'categoryRV'", RecyclerView.class);
    target.gifIV = Utils.findRequiredViewAsType(source, R.id.gif_iv, "field 'gifIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.newproduct_market_rl, "field 'newProductsRL' and method 'onClick'");
    target.newProductsRL = Utils.castView(view, R.id.newproduct_market_rl, "field 'newProductsRL'", RelativeLayout.class);
    view2131297023 = view;
    // The anonymous listener captures target, so the view keeps a reference to the fragment until
    // unbind detaches it. The debouncing base class suppresses rapid repeated clicks before they
    // reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick with the clicked view, so the fragment must
        // tell them apart by the view itself or its id.
        target.onClick(p0);
      }
    });
    target.newProductsIV = Utils.findRequiredViewAsType(source, R.id.newproduct_market_iv, "field 'newProductsIV'", ImageView.class);
    target.newProductsNameTV = Utils.findRequiredViewAsType(source, R.id.newproduct_market_name, "field 'newProductsNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sales_rank_rl, "field 'salesRankRL' and method 'onClick'");
    target.salesRankRL = Utils.castView(view, R.id.sales_rank_rl, "field 'salesRankRL'", RelativeLayout.class);
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.salesRankIV = Utils.findRequiredViewAsType(source, R.id.sales_rank_iv, "field 'salesRankIV'", ImageView.class);
    target.salesRankNameTV = Utils.findRequiredViewAsType(source, R.id.sales_rank_name, "field 'salesRankNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clicks_rank_rl, "field 'clicksRankRL' and method 'onClick'");
    target.clicksRankRL = Utils.castView(view, R.id.clicks_rank_rl, "field 'clicksRankRL'", RelativeLayout.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clicksRankIV = Utils.findRequiredViewAsType(source, R.id.clicks_rank_iv, "field 'clicksRankIV'", ImageView.class);
    target.clicksRankNameTV = Utils.findRequiredViewAsType(source, R.id.clicks_rank_name, "field 'clicksRankNameTV'", TextView.class);
    target.guessLikeFL = Utils.findRequiredViewAsType(source, R.id.guess_like_fl, "field 'guessLikeFL'", FrameLayout.class);
    target.guessLikeRV = Utils.findRequiredViewAsType(source, R.id.guess_like_rv, "field 'guessLikeRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sort_tv, "field 'sortTV' and method 'onClick'");
    target.sortTV = Utils.castView(view, R.id.sort_tv, "field 'sortTV'", TextView.class);
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.floating_actionbutton, "field 'floatAB' and method 'onClick'");
    target.floatAB = Utils.castView(view, R.id.floating_actionbutton, "field 'floatAB'", FloatingActionButton.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLL' and method 'onClick'");
    target.searchLL = Utils.castView(view, R.id.search_ll, "field 'searchLL'", LinearLayout.class);
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceLL = Utils.findRequiredViewAsType(source, R.id.service_ll, "field 'serviceLL'", LinearLayout.class);
    target.servicePhoneTV = Utils.findRequiredViewAsType(source, R.id.service_phone_tv, "field 'servicePhoneTV'", TextView.class);
    // Kept as a plain View, so no cast is applied and any view type with this id is accepted.
    target.serviceLineView = Utils.findRequiredView(source, R.id.service_line_view, "field 'serviceLineView'");
    view = Utils.findRequiredView(source, R.id.home_service_tv, "field 'homeServiceTV' and method 'onClick'");
    target.homeServiceTV = Utils.castView(view, R.id.home_service_tv, "field 'homeServiceTV'", TextView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the fields and listeners here are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The target is nulled before any field is cleared, so a repeated call fails here instead of
    // clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views after its layout is gone.
    target.refreshLayout = null;
    target.scrollView = null;
    target.banner = null;
    target.categoryRV = null;
    target.gifIV = null;
    target.newProductsRL = null;
    target.newProductsIV = null;
    target.newProductsNameTV = null;
    target.salesRankRL = null;
    target.salesRankIV = null;
    target.salesRankNameTV = null;
    target.clicksRankRL = null;
    target.clicksRankIV = null;
    target.clicksRankNameTV = null;
    target.guessLikeFL = null;
    target.guessLikeRV = null;
    target.sortTV = null;
    target.floatAB = null;
    target.searchLL = null;
    target.serviceLL = null;
    target.servicePhoneTV = null;
    target.serviceLineView = null;
    target.homeServiceTV = null;

    // Removing each listener drops the view's reference to the fragment captured by the listener.
    // Nulling the field then releases the view held by this binding.
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
  }
}
