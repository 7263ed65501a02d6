/*
 * Connects FindFragment's annotated fields and click methods to the views of its inflated layout,
 * and undoes this in unbind. The constructor finds each required view by id, casts it to the
 * field's type and assigns it. The two clickable views are also kept so their listeners can be
 * removed later. Clicks pass through a debouncing listener to onViewClick or onClick.
 */
package com.wellanex.mall.fragment;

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

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Kept so unbind can clear this view's click listener.
   */
  private View view2131297417;

  private View view2131296350;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails and includes this description in the
    // message.
    view = Utils.findRequiredView(source, R.id.toMain_tv, "field 'toMainTV' and method 'onViewClick'");
    target.toMainTV = Utils.castView(view, R.id.toMain_tv, "field 'toMainTV'", TextView.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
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
    FindFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toMainTV = null;
    target.backIV = null;
    target.refreshLayout = null;
    target.rv = null;

    // The listeners hold the fragment, so removing them stops the views from keeping it reachable.
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
