/*
 * Looks up the fragment's RecyclerView and PullRefreshLayout by resource id when constructed and
 * writes them into its fields; unbind nulls those fields again. Both lookups search source, so the
 * binding can only be built once the fragment's view exists.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

/**
 * Connects WaitReceiveOrderFragment's fields to the views found under source. unbind reverses this and may run
 * only once.
 */
public class WaitReceiveOrderFragment_ViewBinding implements Unbinder {
  private WaitReceiveOrderFragment target;

  @UiThread
  public WaitReceiveOrderFragment_ViewBinding(WaitReceiveOrderFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when R.id.rv is absent or is not a RecyclerView, and the
    // description string names the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitReceiveOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
