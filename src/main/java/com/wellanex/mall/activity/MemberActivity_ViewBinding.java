/*
 * Binds MemberActivity's back arrow, title, consumer chooser row, tab layout and pager from a root
 * view, and forwards back-arrow clicks to the activity's onClick. Every lookup is required, so a
 * missing id or a view of another type fails at bind time. unbind clears the fields and the click
 * listener and may run only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.mall.view.MyViewPager;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  private View view2131296365;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    // Kept only so unbind can remove the click listener from this same view.
    view2131296365 = view;
    // The debouncing listener ignores rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.consumerChooseRL = Utils.findRequiredViewAsType(source, R.id.consumer_choose_rl, "field 'consumerChooseRL'", RelativeLayout.class);
    target.memberTL = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'memberTL'", TabLayout.class);
    target.memberVP = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'memberVP'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // Throws on a second call, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.consumerChooseRL = null;
    target.memberTL = null;
    target.memberVP = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
