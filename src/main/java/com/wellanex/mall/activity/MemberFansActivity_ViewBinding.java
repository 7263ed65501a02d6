/*
 * Wires the fan-list screen's views into the fields of a MemberFansActivity and routes clicks on
 * its back and search icons to that activity's onClick. Construction looks up every view by id
 * under a root view and fails at once if one is missing or of the wrong type, so the layout and
 * these ids must stay in step. unbind reverses the work: it clears the activity's fields and
 * detaches both click listeners, and it may run only once per binding.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberFansActivity_ViewBinding implements Unbinder {
  private MemberFansActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these two views.
   */
  private View backIVView;
  private View searchIVView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  @UiThread
  public MemberFansActivity_ViewBinding(MemberFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberFansActivity_ViewBinding(final MemberFansActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception raised when the id is not found, naming both
    // the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    backIVView = view;
    // Clicks are debounced: a second tap that arrives before the first has been handled is
    // dropped, and the rest are passed on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup both finds and casts, so a view with the right id but another class
    // fails here rather than at first use.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.fansTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'fansTitleTV'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.inviteInfoRL = Utils.findRequiredViewAsType(source, R.id.invite_info_rl, "field 'inviteInfoRL'", RelativeLayout.class);
    target.inviteCircleIV = Utils.findRequiredViewAsType(source, R.id.circle_iv, "field 'inviteCircleIV'", CircleImageView.class);
    target.inviteNameTV = Utils.findRequiredViewAsType(source, R.id.invite_name, "field 'inviteNameTV'", TextView.class);
    target.memberInfoRL = Utils.findRequiredViewAsType(source, R.id.member_info_rl, "field 'memberInfoRL'", RelativeLayout.class);
    target.memberCircleIV = Utils.findRequiredViewAsType(source, R.id.member_circle_iv, "field 'memberCircleIV'", CircleImageView.class);
    target.memberNameTV = Utils.findRequiredViewAsType(source, R.id.member_name_tv, "field 'memberNameTV'", TextView.class);
    target.addPeopleTV = Utils.findRequiredViewAsType(source, R.id.add_people_tv, "field 'addPeopleTV'", TextView.class);
    target.accumulatePeopleTV = Utils.findRequiredViewAsType(source, R.id.accumulate_people_tv, "field 'accumulatePeopleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIV' and method 'onClick'");
    target.searchIV = Utils.castView(view, R.id.search_icon, "field 'searchIV'", ImageView.class);
    searchIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchPhoneET = Utils.findRequiredViewAsType(source, R.id.search_phone_name_et, "field 'searchPhoneET'", EditText.class);
    target.fansRV = Utils.findRequiredViewAsType(source, R.id.rv, "field 'fansRV'", RecyclerView.class);
    target.searchFansRV = Utils.findRequiredViewAsType(source, R.id.search_fans_rv, "field 'searchFansRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberFansActivity target = this.target;
    // A second call finds target already null and throws, so the binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.fansTitleTV = null;
    target.pullRefreshLayout = null;
    target.inviteInfoRL = null;
    target.inviteCircleIV = null;
    target.inviteNameTV = null;
    target.memberInfoRL = null;
    target.memberCircleIV = null;
    target.memberNameTV = null;
    target.addPeopleTV = null;
    target.accumulatePeopleTV = null;
    target.searchIV = null;
    target.searchPhoneET = null;
    target.fansRV = null;
    target.searchFansRV = null;

    // Listeners are cleared after the fields so that these views no longer hold the listener that
    // refers back to the activity.
    backIVView.setOnClickListener(null);
    backIVView = null;
    searchIVView.setOnClickListener(null);
    searchIVView = null;
  }
}
