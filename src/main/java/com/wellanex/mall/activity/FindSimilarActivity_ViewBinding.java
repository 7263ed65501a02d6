/*
 * Connects FindSimilarActivity's annotated fields to views found under a root view and routes
 * back-arrow clicks to the activity's onClick. unbind nulls those fields and detaches the
 * listener, so each instance can be unbound only once.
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

public class FindSimilarActivity_ViewBinding implements Unbinder {
  private FindSimilarActivity target;

  private View view2131296365;

  @UiThread
  public FindSimilarActivity_ViewBinding(FindSimilarActivity target) {
    // With no explicit root, lookup starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindSimilarActivity_ViewBinding(final FindSimilarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    view2131296365 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.findSimilarRV = Utils.findRequiredViewAsType(source, R.id.findsimilar_rv, "field 'findSimilarRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSimilarActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.refreshLayout = null;
    target.findSimilarRV = null;

    // Detaches the listener so the view no longer holds a path back to the activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
