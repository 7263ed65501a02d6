/*
 * Binds the team order screen's back icon, title, tab strip and pager into a
 * MemberTeamOrderActivity's fields and routes debounced back-icon clicks to its onClick. Missing
 * or mistyped views fail during construction with the field named. unbind clears the four fields
 * and the back listener, and it throws if called again.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class MemberTeamOrderActivity_ViewBinding implements Unbinder {
  private MemberTeamOrderActivity target;

  /**
   * Held so unbind can remove the click listener after the activity's field has been set to null.
   */
  private View backIVView;

  @UiThread
  public MemberTeamOrderActivity_ViewBinding(MemberTeamOrderActivity target) {
    // Needs the content view in place, because it searches from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberTeamOrderActivity_ViewBinding(final MemberTeamOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    backIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberTeamOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.tabLayout = null;
    target.viewPager = null;

    backIVView.setOnClickListener(null);
    backIVView = null;
  }
}
