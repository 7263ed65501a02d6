/*
 * Binds TeamOrderWaitSendFragment's rv and pullRefreshLayout to the views with ids rv and
 * refresh_layout under the given root. Each lookup fails at once if the view is absent or has
 * another class. unbind releases the fragment and nulls both fields, and a repeated call throws.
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
 * Connects TeamOrderWaitSendFragment's fields to the views found under source. unbind reverses this and may run
 * only once.
 */
public class TeamOrderWaitSendFragment_ViewBinding implements Unbinder {
  private TeamOrderWaitSendFragment target;

  @UiThread
  public TeamOrderWaitSendFragment_ViewBinding(TeamOrderWaitSendFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Fills pullRefreshLayout from the view with id refresh_layout. The call throws if that view
    // is absent or is not a PullRefreshLayout.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamOrderWaitSendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the fragment object lives on.
    target.rv = null;
    target.pullRefreshLayout = null;
  }
}
