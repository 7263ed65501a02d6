/*
 * Connects SearchProductListActivity's annotated fields to views found under a root view and sends
 * back-button clicks to the activity's onClick; unbind clears the fields and the listener. The
 * one-argument constructor takes that root from the activity window's decor view.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

public class SearchProductListActivity_ViewBinding implements Unbinder {
  private SearchProductListActivity target;

  /**
   * Held only so that unbind can remove the listener set below.
   */
  private View view2131296365;

  @UiThread
  public SearchProductListActivity_ViewBinding(SearchProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductListActivity_ViewBinding(final SearchProductListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the root holds no view with this id, so the layout must provide every bound id.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    view2131296365 = view;
    // Debouncing drops clicks that follow too quickly before forwarding the rest to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.searchTitleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'searchTitleTV'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductListActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.searchTitleTV = null;
    target.rv = null;
    target.titleTV = null;
    target.refreshLayout = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
