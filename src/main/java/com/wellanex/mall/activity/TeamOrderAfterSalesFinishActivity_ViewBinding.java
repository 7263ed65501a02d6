/*
 * Binds the back button, refresh layout and list of a TeamOrderAfterSalesFinishActivity by finding
 * them under a root view and assigning them to its fields. Only the back button gets a debounced
 * click listener, and that listener forwards to the activity's onClick. unbind clears the three
 * fields, removes the listener and throws if called a second time.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

public class TeamOrderAfterSalesFinishActivity_ViewBinding implements Unbinder {
  private TeamOrderAfterSalesFinishActivity target;

  private View view2131296350;

  @UiThread
  public TeamOrderAfterSalesFinishActivity_ViewBinding(TeamOrderAfterSalesFinishActivity target) {
    // The decor view root means the layout must already be set when this runs. Each lookup throws
    // if its view is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamOrderAfterSalesFinishActivity_ViewBinding(final TeamOrderAfterSalesFinishActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    // The view is kept here because unbind nulls target.backIV before it detaches this listener.
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamOrderAfterSalesFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.refreshLayout = null;
    target.rv = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
