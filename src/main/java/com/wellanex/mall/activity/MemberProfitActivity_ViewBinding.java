/*
 * Binds the profit screen's layout views into a MemberProfitActivity's fields. It connects six of
 * them, the back icon, the withdraw text and the four order-state texts, to that activity's single
 * onClick, which then branches on the view id. The constructor resolves each view by id beneath a
 * root and fails immediately on a missing or mistyped view, naming the field in the message.
 * unbind clears every field, detaches the six listeners and marks the binding spent, so it can be
 * called once only.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberProfitActivity_ViewBinding implements Unbinder {
  private MemberProfitActivity target;

  /**
   * One holder per clickable view, kept so unbind can detach its listener. Views bound without a
   * click handler need none.
   */
  private View backIVView;
  private View withdrawTVView;
  private View profitWaitSendTVView;
  private View profitSendingTVView;
  private View profitFinishedTVView;
  private View profitAfterSalesFinishTVView;

  /**
   * Searches from the window's decor view, so setContentView must have run before binding.
   */
  @UiThread
  public MemberProfitActivity_ViewBinding(MemberProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberProfitActivity_ViewBinding(final MemberProfitActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use a plain lookup followed by a cast, so the untyped view reference can be
    // stored for unbind before the listener is set.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    backIVView = view;
    // The debouncing wrapper drops a tap that arrives while an earlier one is still being
    // processed. Every listener forwards the same view to onClick, so the switch there decides the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, so a wrong class for this id throws
    // here, naming titleTV.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.circleIV = Utils.findRequiredViewAsType(source, R.id.circle_iv, "field 'circleIV'", CircleImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_tv, "field 'withdrawTV' and method 'onClick'");
    target.withdrawTV = Utils.castView(view, R.id.withdraw_tv, "field 'withdrawTV'", TextView.class);
    withdrawTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalProfitTV = Utils.findRequiredViewAsType(source, R.id.total_profit_tv, "field 'totalProfitTV'", TextView.class);
    target.monthProfitTV = Utils.findRequiredViewAsType(source, R.id.month_profit_tv, "field 'monthProfitTV'", TextView.class);
    target.accumulateProfitTV = Utils.findRequiredViewAsType(source, R.id.accumulate_profit_tv, "field 'accumulateProfitTV'", TextView.class);
    target.waitIntoAccountTV = Utils.findRequiredViewAsType(source, R.id.wait_into_account_tv, "field 'waitIntoAccountTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profit_waitsend_tv, "field 'profitWaitSendTV' and method 'onClick'");
    target.profitWaitSendTV = Utils.castView(view, R.id.profit_waitsend_tv, "field 'profitWaitSendTV'", TextView.class);
    profitWaitSendTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_sending_tv, "field 'profitSendingTV' and method 'onClick'");
    target.profitSendingTV = Utils.castView(view, R.id.profit_sending_tv, "field 'profitSendingTV'", TextView.class);
    profitSendingTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_finished_tv, "field 'profitFinishedTV' and method 'onClick'");
    target.profitFinishedTV = Utils.castView(view, R.id.profit_finished_tv, "field 'profitFinishedTV'", TextView.class);
    profitFinishedTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_aftersalesfinished_tv, "field 'profitAfterSalesFinishTV' and method 'onClick'");
    target.profitAfterSalesFinishTV = Utils.castView(view, R.id.profit_aftersalesfinished_tv, "field 'profitAfterSalesFinishTV'", TextView.class);
    profitAfterSalesFinishTVView = view;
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
    MemberProfitActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first call, so a repeat call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.circleIV = null;
    target.nameTV = null;
    target.withdrawTV = null;
    target.totalProfitTV = null;
    target.monthProfitTV = null;
    target.accumulateProfitTV = null;
    target.waitIntoAccountTV = null;
    target.profitWaitSendTV = null;
    target.profitSendingTV = null;
    target.profitFinishedTV = null;
    target.profitAfterSalesFinishTV = null;

    // Listener removal goes through the stored views because the activity's fields have just been
    // set to null above.
    backIVView.setOnClickListener(null);
    backIVView = null;
    withdrawTVView.setOnClickListener(null);
    withdrawTVView = null;
    profitWaitSendTVView.setOnClickListener(null);
    profitWaitSendTVView = null;
    profitSendingTVView.setOnClickListener(null);
    profitSendingTVView = null;
    profitFinishedTVView.setOnClickListener(null);
    profitFinishedTVView = null;
    profitAfterSalesFinishTVView.setOnClickListener(null);
    profitAfterSalesFinishTVView = null;
  }
}
