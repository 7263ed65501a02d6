/*
 * Binds CommentOrderFragment's refreshLayout and rv to the views with ids refresh_layout and rv
 * under the given root. Utils.findRequiredViewAsType fails at once if either view is missing or
 * has another class. unbind releases the fragment and nulls both fields, and a second call throws.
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
 * Connects CommentOrderFragment's fields to the views found under source. unbind reverses this and may run
 * only once.
 */
public class CommentOrderFragment_ViewBinding implements Unbinder {
  private CommentOrderFragment target;

  @UiThread
  public CommentOrderFragment_ViewBinding(CommentOrderFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is missing or has the
    // wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference before nulling its fields leaves this binding holding
    // nothing after unbind.
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
