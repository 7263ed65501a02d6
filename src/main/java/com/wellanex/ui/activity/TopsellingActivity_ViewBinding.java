/*
 * Connects TopsellingActivity's annotated fields and back-button handler to views found under a
 * root view, and releases them again in unbind. Each id is looked up and cast to the field's type.
 * If the id is missing, the lookup fails and its message contains the quoted field or method name.
 * unbind works once; a second call throws because target is already null.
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

public class TopsellingActivity_ViewBinding implements Unbinder {
  private TopsellingActivity target;

  /**
   * Back-button view, kept only so that unbind can remove its listener.
   */
  private View view2131296365;

  @UiThread
  public TopsellingActivity_ViewBinding(TopsellingActivity target) {
    // Using the window's decor view as the root makes the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopsellingActivity_ViewBinding(final TopsellingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    // The listener holds the final target and forwards each debounced click to onClick, which
    // switches on the view id.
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
    TopsellingActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mRefresh = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
