/*
 * Connects QualityActivity's annotated fields to views found by id, routes back-button clicks to
 * its onClick, and undoes both in unbind. The one-argument constructor searches the activity
 * window's decor view, while the two-argument one searches any given root. Lookups are required,
 * so a missing id or a wrong view type throws at construction instead of leaving a field null.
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

public class QualityActivity_ViewBinding implements Unbinder {
  private QualityActivity target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View barBackView;

  @UiThread
  public QualityActivity_ViewBinding(QualityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityActivity_ViewBinding(final QualityActivity target, View source) {
    this.target = target;

    View view;
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPrefreView = Utils.findRequiredViewAsType(source, R.id.prefer_recycler_view, "field 'mPrefreView'", RecyclerView.class);
    target.mClassView = Utils.findRequiredViewAsType(source, R.id.class_recycler_view, "field 'mClassView'", RecyclerView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mListView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    barBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls finish only once.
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
    QualityActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;
    target.mRecyclerView = null;
    target.mPrefreView = null;
    target.mClassView = null;
    target.mListView = null;
    target.mRefresh = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
