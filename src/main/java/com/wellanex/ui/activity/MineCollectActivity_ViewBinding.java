/*
 * Binds MineCollectActivity's tab layout and view pager under a root view. It routes back-button
 * clicks to the activity's onClick through a debouncing listener. The back button is held only in
 * this class, not in the activity, so that unbind can clear its listener. unbind nulls the target
 * and both fields, and throws IllegalStateException if it is called again.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.utils.MyViewPager;

public class MineCollectActivity_ViewBinding implements Unbinder {
  private MineCollectActivity target;

  private View view7f0800f3;

  @UiThread
  public MineCollectActivity_ViewBinding(MineCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCollectActivity_ViewBinding(final MineCollectActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    // The pager is looked up as MyViewPager, so the layout's view_pager must be that type or the
    // lookup throws.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view7f0800f3 = view;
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
    MineCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Clearing the listener removes the view's reference to the anonymous listener that holds the
    // activity.
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
  }
}
