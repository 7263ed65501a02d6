/*
 * Connects HomeFragment's annotated fields and its onClick handler to views in the inflated
 * layout. The constructor looks up each required id in source, casts the view and writes it into
 * the fragment's package-visible field. It also gives each clickable view a listener that forwards
 * to target.onClick. unbind undoes all of this, clearing the fragment's fields and the listeners,
 * and may run only once.
 */
package com.wellanex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;
import com.wellanex.ui.view.MyScrollView;
import com.youth.banner.Banner;

/**
 * Implementing Unbinder lets the object returned by ButterKnife.bind release the fragment's views
 * later.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private HomeFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; this one is the same view
   * as the fragment's mZero.
   */
  private View homeZeroIvView;
  private View barClassIvView;
  private View uiSearchViewView;
  private View barIvMsgView;
  private View tvNewView;
  private View tvWealView;
  private View tvGratisView;
  private View tvTaskView;
  private View homeQualityMoreIvView;
  private View fragmentHomePromoteIdView;
  private View fragmentHomeGratisIdView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or of
    // another type, so a layout mismatch shows up at bind time.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", PullRefreshLayout.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'myScrollView'", MyScrollView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
    // home_zero_iv is both a field and a click target, so it is found once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.home_zero_iv, "field 'mZero' and method 'onClick'");
    target.mZero = Utils.castView(view, R.id.home_zero_iv, "field 'mZero'", ImageView.class);
    homeZeroIvView = view;
    // DebouncingOnClickListener ignores a repeated click until the first one has been handled, so
    // a double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mQuality = Utils.findRequiredViewAsType(source, R.id.hone_quality_rv, "field 'mQuality'", RecyclerView.class);
    target.mPromote = Utils.findRequiredViewAsType(source, R.id.home_promote_rv, "field 'mPromote'", RecyclerView.class);
    target.mGratis = Utils.findRequiredViewAsType(source, R.id.home_gratis_rv, "field 'mGratis'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.home_content_iv, "field 'mContent'", ImageView.class);
    target.mContents = Utils.findRequiredViewAsType(source, R.id.home_content_rv, "field 'mContents'", RecyclerView.class);
    target.mClassItem = Utils.findRequiredViewAsType(source, R.id.class_recycler_view, "field 'mClassItem'", RecyclerView.class);
    target.mListProduct = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mListProduct'", RecyclerView.class);
    // Views named only in the onClick annotation get no fragment field; this class alone keeps
    // them so it can detach them later.
    view = Utils.findRequiredView(source, R.id.bar_class_iv, "method 'onClick'");
    barClassIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ui_search_view, "method 'onClick'");
    uiSearchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_iv_msg, "method 'onClick'");
    barIvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "method 'onClick'");
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weal, "method 'onClick'");
    tvWealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gratis, "method 'onClick'");
    tvGratisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task, "method 'onClick'");
    tvTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_quality_more_iv, "method 'onClick'");
    homeQualityMoreIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_promote_id, "method 'onClick'");
    fragmentHomePromoteIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the ids routed to onClick. Each one needs a matching case in HomeFragment.onClick,
    // or the tap does nothing.
    view = Utils.findRequiredView(source, R.id.fragment_home_gratis_id, "method 'onClick'");
    fragmentHomeGratisIdView = view;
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
    HomeFragment target = this.target;
    // A second unbind fails at once instead of calling methods on view fields that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call hits the check above.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment itself
    // lives on.
    target.mRefresh = null;
    target.myScrollView = null;
    target.mSearchBar = null;
    target.mBanner = null;
    target.mZero = null;
    target.mQuality = null;
    target.mPromote = null;
    target.mGratis = null;
    target.mContent = null;
    target.mContents = null;
    target.mClassItem = null;
    target.mListProduct = null;

    // Listeners are removed from the views themselves because each one holds a reference to
    // target.
    homeZeroIvView.setOnClickListener(null);
    homeZeroIvView = null;
    barClassIvView.setOnClickListener(null);
    barClassIvView = null;
    uiSearchViewView.setOnClickListener(null);
    uiSearchViewView = null;
    barIvMsgView.setOnClickListener(null);
    barIvMsgView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvWealView.setOnClickListener(null);
    tvWealView = null;
    tvGratisView.setOnClickListener(null);
    tvGratisView = null;
    tvTaskView.setOnClickListener(null);
    tvTaskView = null;
    homeQualityMoreIvView.setOnClickListener(null);
    homeQualityMoreIvView = null;
    fragmentHomePromoteIdView.setOnClickListener(null);
    fragmentHomePromoteIdView = null;
    fragmentHomeGratisIdView.setOnClickListener(null);
    fragmentHomeGratisIdView = null;
  }
}
