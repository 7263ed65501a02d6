/*
 * Finds five views of NewproductActivity in the source hierarchy, assigns them to its fields, and
 * wires the back button to the activity's onClick. unbind clears those fields and the back
 * button's listener, and throws if the binding was already cleared.
 */
package com.wellanex.ui.activity;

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

public class NewproductActivity_ViewBinding implements Unbinder {
  private NewproductActivity target;

  private View view2131296365;

  @UiThread
  public NewproductActivity_ViewBinding(NewproductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewproductActivity_ViewBinding(final NewproductActivity target, View source) {
    this.target = target;

    View view;
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    target.mImageBg = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageBg'", ImageView.class);
    target.mLineName = Utils.findRequiredViewAsType(source, R.id.item_tv_line, "field 'mLineName'", TextView.class);
    // The view with id refresh_layout must be a PullRefreshLayout; the typed lookup fails on a
    // missing id or another type.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", PullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // bar_iv_back has no field in the activity, only a click method, so the view is held here just
    // so unbind can remove its listener.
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
    NewproductActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;
    target.mImageBg = null;
    target.mLineName = null;
    target.mRefresh = null;
    target.mRecyclerView = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
