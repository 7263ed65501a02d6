/*
 * Looks up the views of a fragment's layout by resource id, stores them in the fragment's fields,
 * and sends every clickable one to the fragment's single onClick method; unbind later undoes all
 * of this. The constructor is the only place that fills state. It writes into the target's fields
 * and also keeps its own private reference to each view that got a listener, because unbind needs
 * those references to detach listeners after the target fields are nulled. Calls must go in the
 * order constructor, then unbind exactly once; a second unbind throws. Both are meant for the main
 * thread, as the UiThread annotation on the constructor declares.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so whoever holds this object can release every binding through that one
 * interface method without knowing the fragment's fields.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set once in the constructor and nulled by unbind, and that
   * null is also the marker unbind checks to detect that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Each private View field holds a view that received a click listener, kept only so unbind can
   * remove that listener later. Views bound only to a fragment field, such as logined_ll,
   * mine_name_tv, mine_grade_tv, account_balance_tv, operate_center_ll and operate_center_tv, have
   * no counterpart here. There are 36 such fields, against 41 fragment fields nulled in unbind.
   */
  private View mineCircleIvView;

  private View tvLoginView;

  private View mineMsgView;

  private View signTvView;

  private View settingIvView;

  private View codeTvView;

  private View tvCollectView;

  private View tvCookiesView;

  private View tvIntegralView;

  private View tvAftermarketView;

  private View managerTvView;

  private View memberProfitTvView;

  private View memberFansTvView;

  private View msgTvView;

  private View sharecodeTvView;

  private View checkAllorderTvView;

  private View waitpayTvView;

  private View waitsendTvView;

  private View waitreceiveTvView;

  private View waitcommentTvView;

  private View refundaftersalesTvView;

  private View creditMallTvView;

  private View everydayPrizeTvView;

  private View mineCustomerserviceTvView;

  private View couponTicketTvView;

  private View addressManageTvView;

  private View mineCommentTvView;

  private View gradePrivilegeTvView;

  private View settingTvView;

  private View everydayTaskTvView;

  private View tiantouInvoiceTvView;

  private View friendsHelpTvView;

  private View giveRecordTvView;

  private View ordinaryMatterTvView;

  private View accountBindTvView;

  /**
   * The only listener view with no matching field on the fragment, so this reference is the sole
   * handle to it and the only way unbind can detach its listener.
   */
  private View lookthroughTvView;

  /**
   * source is the root searched for every id. Every lookup is required: if the layout lacks any of
   * these ids, or holds one under a different widget type, construction throws
   * IllegalStateException at that point. Fields bound earlier in the sequence stay set, and the
   * later ones are never reached.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused by every clickable block: it is assigned, cast into the fragment
    // field, copied into the private field, and then given a listener before the next block
    // overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The
    // description string, naming both the field and the method, serves only to build that
    // exception's message.
    view = Utils.findRequiredView(source, R.id.mine_circle_iv, "field 'circleImageView' and method 'onClick'");
    // castView checks that the found view is a CircleImageView and throws with the field
    // description if it is not. The same view object then becomes both the field value and the
    // listener host, so one lookup serves both bindings.
    target.circleImageView = Utils.castView(view, R.id.mine_circle_iv, "field 'circleImageView'", CircleImageView.class);
    // Kept here rather than read back from target.circleImageView, because unbind nulls the target
    // fields before it removes listeners.
    mineCircleIvView = view;
    // A DebouncingOnClickListener lets one click through and ignores further clicks from any
    // debouncing listener until a reset posted to the main thread has run. Two entries tapped
    // almost together therefore fire onClick only once. Each block creates its own listener
    // instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to the same target.onClick, which gets the clicked view as
        // its only clue to which entry was tapped. Adding an entry here alone wires it to that
        // shared method and to nothing else.
        target.onClick(clickedView);
      }
    });
    // Same four steps as above: find, cast to TextView, remember for unbind, attach the forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'loginTV' and method 'onClick'");
    target.loginTV = Utils.castView(view, R.id.tv_login, "field 'loginTV'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType performs the lookup and the type check in one call and stores only
    // into the fragment field. No listener is attached and no private reference is kept, so unbind
    // merely nulls these fields.
    target.loginedLL = Utils.findRequiredViewAsType(source, R.id.logined_ll, "field 'loginedLL'", LinearLayout.class);
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'nickTV'", TextView.class);
    target.gradeTV = Utils.findRequiredViewAsType(source, R.id.mine_grade_tv, "field 'gradeTV'", TextView.class);
    // mine_msg feeds msgTV, while the separate msg_tv further down feeds mineMsgTV. The ids are
    // distinct views, and both route to the same onClick.
    view = Utils.findRequiredView(source, R.id.mine_msg, "field 'msgTV' and method 'onClick'");
    target.msgTV = Utils.castView(view, R.id.mine_msg, "field 'msgTV'", TextView.class);
    mineMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'signTV' and method 'onClick'");
    target.signTV = Utils.castView(view, R.id.sign_tv, "field 'signTV'", TextView.class);
    signTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The cast target here is ImageView, unlike the surrounding TextView entries. Changing this
    // widget in the layout to a TextView would make castView throw.
    view = Utils.findRequiredView(source, R.id.setting_iv, "field 'settingIV' and method 'onClick'");
    target.settingIV = Utils.castView(view, R.id.setting_iv, "field 'settingIV'", ImageView.class);
    settingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only field: bound without a listener, so taps on it never reach onClick.
    target.accountBalanceTV = Utils.findRequiredViewAsType(source, R.id.account_balance_tv, "field 'accountBalanceTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTV' and method 'onClick'");
    target.codeTV = Utils.castView(view, R.id.code_tv, "field 'codeTV'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mineCollectTV' and method 'onClick'");
    target.mineCollectTV = Utils.castView(view, R.id.tv_collect, "field 'mineCollectTV'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cookies, "field 'mineCookieTV' and method 'onClick'");
    target.mineCookieTV = Utils.castView(view, R.id.tv_cookies, "field 'mineCookieTV'", TextView.class);
    tvCookiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'integralTV' and method 'onClick'");
    target.integralTV = Utils.castView(view, R.id.tv_integral, "field 'integralTV'", TextView.class);
    tvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aftermarket, "field 'afterMarketTV' and method 'onClick'");
    target.afterMarketTV = Utils.castView(view, R.id.tv_aftermarket, "field 'afterMarketTV'", TextView.class);
    tvAftermarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both operate-center fields are bound without listeners. The field names, including the
    // spelling opetateCenterTV, must match the fragment's declarations exactly, since this code
    // assigns them directly.
    target.operateCenterLL = Utils.findRequiredViewAsType(source, R.id.operate_center_ll, "field 'operateCenterLL'", LinearLayout.class);
    target.opetateCenterTV = Utils.findRequiredViewAsType(source, R.id.operate_center_tv, "field 'opetateCenterTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_tv, "field 'managerTV' and method 'onClick'");
    target.managerTV = Utils.castView(view, R.id.manager_tv, "field 'managerTV'", TextView.class);
    managerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_profit_tv, "field 'memberProfitTV' and method 'onClick'");
    target.memberProfitTV = Utils.castView(view, R.id.member_profit_tv, "field 'memberProfitTV'", TextView.class);
    memberProfitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_fans_tv, "field 'memberFansTV' and method 'onClick'");
    target.memberFansTV = Utils.castView(view, R.id.member_fans_tv, "field 'memberFansTV'", TextView.class);
    memberFansTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // msg_tv is a different view from mine_msg above; the fragment gets two separate message
    // fields, both wired to onClick.
    view = Utils.findRequiredView(source, R.id.msg_tv, "field 'mineMsgTV' and method 'onClick'");
    target.mineMsgTV = Utils.castView(view, R.id.msg_tv, "field 'mineMsgTV'", TextView.class);
    msgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharecode_tv, "field 'shareCodeTV' and method 'onClick'");
    target.shareCodeTV = Utils.castView(view, R.id.sharecode_tv, "field 'shareCodeTV'", TextView.class);
    sharecodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_allorder_tv, "field 'checkAllOrderTV' and method 'onClick'");
    target.checkAllOrderTV = Utils.castView(view, R.id.check_allorder_tv, "field 'checkAllOrderTV'", TextView.class);
    checkAllorderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The order-status entries from here through refundaftersales_tv each get their own view,
    // field and listener. Nothing is shared between them except the onClick target.
    view = Utils.findRequiredView(source, R.id.waitpay_tv, "field 'waitPayTV' and method 'onClick'");
    target.waitPayTV = Utils.castView(view, R.id.waitpay_tv, "field 'waitPayTV'", TextView.class);
    waitpayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitsend_tv, "field 'waitSendTV' and method 'onClick'");
    target.waitSendTV = Utils.castView(view, R.id.waitsend_tv, "field 'waitSendTV'", TextView.class);
    waitsendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitreceive_tv, "field 'waitReceiveTV' and method 'onClick'");
    target.waitReceiveTV = Utils.castView(view, R.id.waitreceive_tv, "field 'waitReceiveTV'", TextView.class);
    waitreceiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitcomment_tv, "field 'waitCommentTV' and method 'onClick'");
    target.waitCommentTV = Utils.castView(view, R.id.waitcomment_tv, "field 'waitCommentTV'", TextView.class);
    waitcommentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.refundaftersales_tv, "field 'refundaftersalesTV' and method 'onClick'");
    target.refundaftersalesTV = Utils.castView(view, R.id.refundaftersales_tv, "field 'refundaftersalesTV'", TextView.class);
    refundaftersalesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_mall_tv, "field 'creditMallTV' and method 'onClick'");
    target.creditMallTV = Utils.castView(view, R.id.credit_mall_tv, "field 'creditMallTV'", TextView.class);
    creditMallTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.everyday_prize_tv, "field 'everydayPrizeTV' and method 'onClick'");
    target.everydayPrizeTV = Utils.castView(view, R.id.everyday_prize_tv, "field 'everydayPrizeTV'", TextView.class);
    everydayPrizeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_customerservice_tv, "field 'customerserviceTV' and method 'onClick'");
    target.customerserviceTV = Utils.castView(view, R.id.mine_customerservice_tv, "field 'customerserviceTV'", TextView.class);
    mineCustomerserviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_ticket_tv, "field 'couponticketTV' and method 'onClick'");
    target.couponticketTV = Utils.castView(view, R.id.coupon_ticket_tv, "field 'couponticketTV'", TextView.class);
    couponTicketTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_manage_tv, "field 'addressmanageTV' and method 'onClick'");
    target.addressmanageTV = Utils.castView(view, R.id.address_manage_tv, "field 'addressmanageTV'", TextView.class);
    addressManageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_comment_tv, "field 'mineCommentTV' and method 'onClick'");
    target.mineCommentTV = Utils.castView(view, R.id.mine_comment_tv, "field 'mineCommentTV'", TextView.class);
    mineCommentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_privilege_tv, "field 'mineGradePrivilegeTV' and method 'onClick'");
    target.mineGradePrivilegeTV = Utils.castView(view, R.id.grade_privilege_tv, "field 'mineGradePrivilegeTV'", TextView.class);
    gradePrivilegeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // setting_tv is a separate view from setting_iv above. Both have listeners to the same
    // onClick, so the handler receives either view depending on which one was tapped.
    view = Utils.findRequiredView(source, R.id.setting_tv, "field 'settingTV' and method 'onClick'");
    target.settingTV = Utils.castView(view, R.id.setting_tv, "field 'settingTV'", TextView.class);
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.everyday_task_tv, "field 'everydayTaskTV' and method 'onClick'");
    target.everydayTaskTV = Utils.castView(view, R.id.everyday_task_tv, "field 'everydayTaskTV'", TextView.class);
    everydayTaskTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiantou_invoice_tv, "field 'tiantouInvoiceTV' and method 'onClick'");
    target.tiantouInvoiceTV = Utils.castView(view, R.id.tiantou_invoice_tv, "field 'tiantouInvoiceTV'", TextView.class);
    tiantouInvoiceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.friends_help_tv, "field 'friendsHelpTV' and method 'onClick'");
    target.friendsHelpTV = Utils.castView(view, R.id.friends_help_tv, "field 'friendsHelpTV'", TextView.class);
    friendsHelpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.give_record_tv, "field 'giveRecordTV' and method 'onClick'");
    target.giveRecordTV = Utils.castView(view, R.id.give_record_tv, "field 'giveRecordTV'", TextView.class);
    giveRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordinary_matter_tv, "field 'ordinaryMatterTV' and method 'onClick'");
    target.ordinaryMatterTV = Utils.castView(view, R.id.ordinary_matter_tv, "field 'ordinaryMatterTV'", TextView.class);
    ordinaryMatterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_bind_tv, "field 'accountBindTV' and method 'onClick'");
    target.accountBindTV = Utils.castView(view, R.id.account_bind_tv, "field 'accountBindTV'", TextView.class);
    accountBindTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The description names only the method, because no fragment field receives this view. A
    // missing lookthrough_tv id still throws, as with every other lookup here.
    view = Utils.findRequiredView(source, R.id.lookthrough_tv, "method 'onClick'");
    lookthroughTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * CallSuper requires any overriding implementation to call this one, so the clearing below still
   * happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the rest of the method can still reach
    // the fragment's fields.
    MineFragment target = this.target;
    // A second call finds target already null and throws. For example, constructor, unbind,
    // unbind: the third call fails at this check before touching any field or view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so a later unbind hits the check above even if a step below
    // throws.
    this.target = null;

    // Nulling drops the fragment's references into the bound layout; any fragment code that reads
    // these fields after unbind sees null. All 41 assigned fields appear here, the six field-only
    // ones included.
    target.circleImageView = null;
    target.loginTV = null;
    target.loginedLL = null;
    target.nickTV = null;
    target.gradeTV = null;
    target.msgTV = null;
    target.signTV = null;
    target.settingIV = null;
    target.accountBalanceTV = null;
    target.codeTV = null;
    target.mineCollectTV = null;
    target.mineCookieTV = null;
    target.integralTV = null;
    target.afterMarketTV = null;
    // The field-only layout and text views are nulled alongside the clickable ones. They need no
    // listener removal because none was attached.
    target.operateCenterLL = null;
    target.opetateCenterTV = null;
    target.managerTV = null;
    target.memberProfitTV = null;
    target.memberFansTV = null;
    target.mineMsgTV = null;
    target.shareCodeTV = null;
    target.checkAllOrderTV = null;
    target.waitPayTV = null;
    target.waitSendTV = null;
    target.waitReceiveTV = null;
    target.waitCommentTV = null;
    target.refundaftersalesTV = null;
    target.creditMallTV = null;
    target.everydayPrizeTV = null;
    target.customerserviceTV = null;
    target.couponticketTV = null;
    target.addressmanageTV = null;
    target.mineCommentTV = null;
    target.mineGradePrivilegeTV = null;
    target.settingTV = null;
    target.everydayTaskTV = null;
    target.tiantouInvoiceTV = null;
    target.friendsHelpTV = null;
    target.giveRecordTV = null;
    target.ordinaryMatterTV = null;
    target.accountBindTV = null;

    // Listeners are detached through the saved references, not the fragment fields, which are
    // already null. Each anonymous listener captures target, so a view that kept its listener
    // would still reach the fragment and could forward a late click to it.
    mineCircleIvView.setOnClickListener(null);
    mineCircleIvView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    mineMsgView.setOnClickListener(null);
    mineMsgView = null;
    signTvView.setOnClickListener(null);
    signTvView = null;
    settingIvView.setOnClickListener(null);
    settingIvView = null;
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvCookiesView.setOnClickListener(null);
    tvCookiesView = null;
    tvIntegralView.setOnClickListener(null);
    tvIntegralView = null;
    tvAftermarketView.setOnClickListener(null);
    tvAftermarketView = null;
    managerTvView.setOnClickListener(null);
    managerTvView = null;
    memberProfitTvView.setOnClickListener(null);
    memberProfitTvView = null;
    memberFansTvView.setOnClickListener(null);
    memberFansTvView = null;
    msgTvView.setOnClickListener(null);
    msgTvView = null;
    sharecodeTvView.setOnClickListener(null);
    sharecodeTvView = null;
    checkAllorderTvView.setOnClickListener(null);
    checkAllorderTvView = null;
    waitpayTvView.setOnClickListener(null);
    waitpayTvView = null;
    waitsendTvView.setOnClickListener(null);
    waitsendTvView = null;
    waitreceiveTvView.setOnClickListener(null);
    waitreceiveTvView = null;
    waitcommentTvView.setOnClickListener(null);
    waitcommentTvView = null;
    refundaftersalesTvView.setOnClickListener(null);
    refundaftersalesTvView = null;
    creditMallTvView.setOnClickListener(null);
    creditMallTvView = null;
    everydayPrizeTvView.setOnClickListener(null);
    everydayPrizeTvView = null;
    mineCustomerserviceTvView.setOnClickListener(null);
    mineCustomerserviceTvView = null;
    couponTicketTvView.setOnClickListener(null);
    couponTicketTvView = null;
    addressManageTvView.setOnClickListener(null);
    addressManageTvView = null;
    mineCommentTvView.setOnClickListener(null);
    mineCommentTvView = null;
    gradePrivilegeTvView.setOnClickListener(null);
    gradePrivilegeTvView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
    everydayTaskTvView.setOnClickListener(null);
    everydayTaskTvView = null;
    tiantouInvoiceTvView.setOnClickListener(null);
    tiantouInvoiceTvView = null;
    friendsHelpTvView.setOnClickListener(null);
    friendsHelpTvView = null;
    giveRecordTvView.setOnClickListener(null);
    giveRecordTvView = null;
    ordinaryMatterTvView.setOnClickListener(null);
    ordinaryMatterTvView = null;
    accountBindTvView.setOnClickListener(null);
    accountBindTvView = null;
    // Handled exactly like the others even though it has no fragment field, so every view that
    // received a listener in the constructor loses it here.
    lookthroughTvView.setOnClickListener(null);
    lookthroughTvView = null;
  }
}
