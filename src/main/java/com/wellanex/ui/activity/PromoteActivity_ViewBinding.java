/*
 * Binds PromoteActivity's title, empty-state line, product list and refresh layout, and forwards
 * taps on the back arrow to its onClick. The root defaults to the window's decor view, so the
 * content view must already be set. unbind nulls the four fields and detaches the listener, and it
 * may run only once.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

public class PromoteActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind. A null value marks the bindings as cleared, and any further unbind call
   * throws.
   */
  private PromoteActivity target;

  /**
   * Holds the back arrow, which has no field in the activity, so that unbind can remove its
   * listener.
   */
  private View view2131296365;

  @UiThread
  public PromoteActivity_ViewBinding(PromoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteActivity_ViewBinding(final PromoteActivity target, View source) {
    this.target = target;

    View view;
    target.mBarName = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarName'", TextView.class);
    target.mContentLine = Utils.findRequiredViewAsType(source, R.id.item_tv_line, "field 'mContentLine'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout is looked up like the other views and cast to PullRefreshLayout. The cast
    // fails with an error naming mRefresh if the id refers to another view type.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    // The debouncing listener lets only one tap per main-thread cycle reach onClick, so finish is
    // not called twice by a double tap.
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
    PromoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are reset, so a second call stops at the guard
    // above.
    this.target = null;

    target.mBarName = null;
    target.mContentLine = null;
    target.mRecyclerView = null;
    target.mRefresh = null;

    // Detaching the listener releases the captured activity reference that the anonymous listener
    // holds.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
