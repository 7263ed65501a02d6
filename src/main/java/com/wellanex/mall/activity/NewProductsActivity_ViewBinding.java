/*
 * Binds NewProductsActivity's back image, two title texts, refresh layout and grid to their views.
 * Back-image clicks go to the activity's onClick through a debouncing listener. The back image is
 * the only view with a listener, so it is the only one this class keeps for unbind to detach.
 * Binding must follow setContentView, and unbind may run only once.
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

public class NewProductsActivity_ViewBinding implements Unbinder {
  private NewProductsActivity target;

  private View view2131296365;

  @UiThread
  public NewProductsActivity_ViewBinding(NewProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductsActivity_ViewBinding(final NewProductsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bar_tv_name and title_tv are separate views, and the activity sets the same text on both.
    target.newProductsTitleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'newProductsTitleTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    // The cast is checked against PullRefreshLayout, so the layout must use that class under this
    // id or binding throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductsActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.newProductsTitleTV = null;
    target.titleTV = null;
    target.refreshLayout = null;
    target.rv = null;

    // The listener is detached from the view itself, because it holds the target and would keep
    // the activity reachable.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
