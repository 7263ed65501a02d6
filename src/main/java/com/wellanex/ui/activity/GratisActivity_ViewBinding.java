/*
 * Binds GratisActivity's title, refresh layout and RecyclerView fields, and gives the back button
 * a debouncing click listener that calls the activity's onClick. The back button is looked up only
 * for its click, so it has no activity field. view2131296365 keeps it for unbind, which nulls the
 * three fields and detaches the listener.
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

public class GratisActivity_ViewBinding implements Unbinder {
  private GratisActivity target;

  private View view2131296365;

  @UiThread
  public GratisActivity_ViewBinding(GratisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GratisActivity_ViewBinding(final GratisActivity target, View source) {
    this.target = target;

    View view;
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullRefreshLayout.class);
    target.mGratis = Utils.findRequiredViewAsType(source, R.id.gratis_rv, "field 'mGratis'", RecyclerView.class);
    // The description names only the method, because no field receives this view; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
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
    GratisActivity target = this.target;
    // A second unbind throws here rather than touching the already-cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;
    target.mRefreshLayout = null;
    target.mGratis = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
