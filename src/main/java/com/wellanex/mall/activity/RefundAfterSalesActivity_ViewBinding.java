/*
 * Butter Knife binding for RefundAfterSalesActivity. The constructor finds the back button, title,
 * pull-to-refresh layout, list and empty-state image in the window's view tree, casts them and
 * stores them on the activity. Only the back button gets a click listener, which forwards to
 * onClick through a debouncing listener. unbind clears the fields and detaches that listener, and
 * may run only once.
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

public class RefundAfterSalesActivity_ViewBinding implements Unbinder {
  private RefundAfterSalesActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view2131296365;

  @UiThread
  public RefundAfterSalesActivity_ViewBinding(RefundAfterSalesActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundAfterSalesActivity_ViewBinding(final RefundAfterSalesActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the backIV field and the click binding, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required view throws IllegalStateException if it is missing or of the wrong type.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refreshlayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.afterSalesRV = Utils.findRequiredViewAsType(source, R.id.aftersales_rv, "field 'afterSalesRV'", RecyclerView.class);
    target.noRefundAftersalesIV = Utils.findRequiredViewAsType(source, R.id.no_refundaftersales_iv, "field 'noRefundAftersalesIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundAfterSalesActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.pullRefreshLayout = null;
    target.afterSalesRV = null;
    target.noRefundAftersalesIV = null;

    // Detaching the listener drops its reference to the activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
