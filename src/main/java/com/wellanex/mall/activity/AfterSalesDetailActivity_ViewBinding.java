/*
 * Connects the annotated fields of AfterSalesDetailActivity to the views of its layout, and later
 * removes those links. The constructor looks up each id under a root view, checks the view's type
 * and assigns it to the activity's field. It also attaches a debounced click listener to the back
 * button that forwards clicks to the activity's onClick. unbind reverses all of this: it nulls
 * every field, clears the listener and drops the activity reference, and it may be called only
 * once per instance.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class AfterSalesDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private AfterSalesDetailActivity target;

    /**
     * Kept apart from target.backIV so that unbind can still detach the click listener after the
     * activity's fields have been nulled.
     */
    private View backIVView;

    /**
     * Binds against the window's decor view, which contains the content set by setContentView, so
     * this form is usable only after the layout is inflated.
     */
    @UiThread
    public AfterSalesDetailActivity_ViewBinding(AfterSalesDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups fail fast. A missing id or a view of the wrong type throws IllegalStateException
     * naming the field from the description string, rather than leaving the field null.
     */
    @UiThread
    public AfterSalesDetailActivity_ViewBinding(final AfterSalesDetailActivity target, View source) {
        this.target = target;

        View view;
        // The back button needs both a field and a click handler, so it is found once as a plain
        // View, cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
        target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
        backIVView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
        // released, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view along, so onClick can compare its id with bar_iv_back.
                target.onClick(p0);
            }
        });
        // The remaining views have no click handlers, so each uses the combined find-and-cast
        // lookup.
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
        target.stateTV = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTV'", TextView.class);
        target.refundMoneyRL = Utils.findRequiredViewAsType(source, R.id.refund_money_rl, "field 'refundMoneyRL'", RelativeLayout.class);
        target.refundMoneyTV = Utils.findRequiredViewAsType(source, R.id.refund_money_tv, "field 'refundMoneyTV'", TextView.class);
        // Divider lines are only shown or hidden, so they are looked up as plain Views without a
        // type check.
        target.refundMoneyBelowLine = Utils.findRequiredView(source, R.id.refund_money_below_line, "field 'refundMoneyBelowLine'");
        target.refundFreightRL = Utils.findRequiredViewAsType(source, R.id.refund_freight_rl, "field 'refundFreightRL'", RelativeLayout.class);
        target.refundFreightTV = Utils.findRequiredViewAsType(source, R.id.refund_freight_tv, "field 'refundFreightTV'", TextView.class);
        target.refundFreightBelowLine = Utils.findRequiredView(source, R.id.refund_freight_below_line, "field 'refundFreightBelowLine'");
        target.shopRL = Utils.findRequiredViewAsType(source, R.id.shop_rl, "field 'shopRL'", RelativeLayout.class);
        target.shopNameTV = Utils.findRequiredViewAsType(source, R.id.shopname_tv, "field 'shopNameTV'", TextView.class);
        target.shopBelowLine = Utils.findRequiredView(source, R.id.shop_below_line, "field 'shopBelowLine'");
        target.refundTypeTV = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refundTypeTV'", TextView.class);
        target.refundReasonTV = Utils.findRequiredViewAsType(source, R.id.refund_reason_tv, "field 'refundReasonTV'", TextView.class);
        target.refundInstructionsTxt = Utils.findRequiredViewAsType(source, R.id.refund_instructions_txt, "field 'refundInstructionsTxt'", TextView.class);
        target.refundInstructionsTV = Utils.findRequiredViewAsType(source, R.id.refund_instructions_tv, "field 'refundInstructionsTV'", TextView.class);
        target.instructionBelowView = Utils.findRequiredView(source, R.id.refund_instructions_txt_below_view, "field 'instructionBelowView'");
        target.goodsNameTV = Utils.findRequiredViewAsType(source, R.id.goodsname_tv, "field 'goodsNameTV'", TextView.class);
        target.goodsSkuRL = Utils.findRequiredViewAsType(source, R.id.goodssku_rl, "field 'goodsSkuRL'", RelativeLayout.class);
        target.goodsSkuBelowLine = Utils.findRequiredView(source, R.id.goodssku_below_line, "field 'goodsSkuBelowLine'");
        target.goodsSkuTV = Utils.findRequiredViewAsType(source, R.id.goodssku_tv, "field 'goodsSkuTV'", TextView.class);
        target.goodsNumTV = Utils.findRequiredViewAsType(source, R.id.goodsnum_tv, "field 'goodsNumTV'", TextView.class);
        target.isReceiveTV = Utils.findRequiredViewAsType(source, R.id.isReceive_tv, "field 'isReceiveTV'", TextView.class);
        target.orderSNTV = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSNTV'", TextView.class);
        target.refundSNTV = Utils.findRequiredViewAsType(source, R.id.refund_order_no_tv, "field 'refundSNTV'", TextView.class);
        target.applyTimeRL = Utils.findRequiredViewAsType(source, R.id.apply_time_rl, "field 'applyTimeRL'", RelativeLayout.class);
        target.applyTimeTxt = Utils.findRequiredViewAsType(source, R.id.apply_time_txt, "field 'applyTimeTxt'", TextView.class);
        target.applyTimeTV = Utils.findRequiredViewAsType(source, R.id.apply_time_tv, "field 'applyTimeTV'", TextView.class);
        target.applyTimeBelowLine = Utils.findRequiredView(source, R.id.apply_time_below_line, "field 'applyTimeBelowLine'");
        target.merchantAgreeTimeRL = Utils.findRequiredViewAsType(source, R.id.merchant_agree_time_rl, "field 'merchantAgreeTimeRL'", RelativeLayout.class);
        target.merchantAgreeTimeTV = Utils.findRequiredViewAsType(source, R.id.merchantagree_time_tv, "field 'merchantAgreeTimeTV'", TextView.class);
        target.merchantAgreeBelowLine = Utils.findRequiredView(source, R.id.merchantagree_below_line, "field 'merchantAgreeBelowLine'");
        target.userSendTimeRL = Utils.findRequiredViewAsType(source, R.id.usersend_time_rl, "field 'userSendTimeRL'", RelativeLayout.class);
        target.userSendTimeTV = Utils.findRequiredViewAsType(source, R.id.usersend_time_tv, "field 'userSendTimeTV'", TextView.class);
        target.userSendBelowLine = Utils.findRequiredView(source, R.id.usersend_time_below_line, "field 'userSendBelowLine'");
        target.merchantAgainSendTimeRL = Utils.findRequiredViewAsType(source, R.id.merchantagain_send_time_rl, "field 'merchantAgainSendTimeRL'", RelativeLayout.class);
        target.merchantAgainSendTimeTV = Utils.findRequiredViewAsType(source, R.id.merchantagain_send_time_tv, "field 'merchantAgainSendTimeTV'", TextView.class);
        target.merchantAgainSenTimeBelowLine = Utils.findRequiredView(source, R.id.merchantagain_send_time_below_line, "field 'merchantAgainSenTimeBelowLine'");
        target.userReceiveAddressRL = Utils.findRequiredViewAsType(source, R.id.user_receiveaddress_rl, "field 'userReceiveAddressRL'", RelativeLayout.class);
        target.userReceiveAddressTV = Utils.findRequiredViewAsType(source, R.id.user_receiveaddress_tv, "field 'userReceiveAddressTV'", TextView.class);
        target.userReceiveAddressBelowLine = Utils.findRequiredView(source, R.id.user_receiveaddress_below_line, "field 'userReceiveAddressBelowLine'");
        target.merchantReceiveAddressRL = Utils.findRequiredViewAsType(source, R.id.merchant_receiveaddress_rl, "field 'merchantReceiveAddressRL'", RelativeLayout.class);
        target.merchantReceiveAddressTV = Utils.findRequiredViewAsType(source, R.id.merchant_receiveaddress_tv, "field 'merchantReceiveAddressTV'", TextView.class);
        target.merchantReceiveAddressBelowLine = Utils.findRequiredView(source, R.id.merchant_receiveaddress_below_line, "field 'merchantReceiveAddressBelowLine'");
        target.finishTimeRL = Utils.findRequiredViewAsType(source, R.id.finish_time_rl, "field 'finishTimeRL'", RelativeLayout.class);
        target.finishTimeTV = Utils.findRequiredViewAsType(source, R.id.finish_time_tv, "field 'finishTimeTV'", TextView.class);
        target.finishTimeBelowLine = Utils.findRequiredView(source, R.id.finish_time_below_line, "field 'finishTimeBelowLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSalesDetailActivity target = this.target;
        // A second call fails here, because the first call set target to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the views; the activity's code
        // must not touch them after unbind.
        target.backIV = null;
        target.titleTV = null;
        target.stateTV = null;
        target.refundMoneyRL = null;
        target.refundMoneyTV = null;
        target.refundMoneyBelowLine = null;
        target.refundFreightRL = null;
        target.refundFreightTV = null;
        target.refundFreightBelowLine = null;
        target.shopRL = null;
        target.shopNameTV = null;
        target.shopBelowLine = null;
        target.refundTypeTV = null;
        target.refundReasonTV = null;
        target.refundInstructionsTxt = null;
        target.refundInstructionsTV = null;
        target.instructionBelowView = null;
        target.goodsNameTV = null;
        target.goodsSkuRL = null;
        target.goodsSkuBelowLine = null;
        target.goodsSkuTV = null;
        target.goodsNumTV = null;
        target.isReceiveTV = null;
        target.orderSNTV = null;
        target.refundSNTV = null;
        target.applyTimeRL = null;
        target.applyTimeTxt = null;
        target.applyTimeTV = null;
        target.applyTimeBelowLine = null;
        target.merchantAgreeTimeRL = null;
        target.merchantAgreeTimeTV = null;
        target.merchantAgreeBelowLine = null;
        target.userSendTimeRL = null;
        target.userSendTimeTV = null;
        target.userSendBelowLine = null;
        target.merchantAgainSendTimeRL = null;
        target.merchantAgainSendTimeTV = null;
        target.merchantAgainSenTimeBelowLine = null;
        target.userReceiveAddressRL = null;
        target.userReceiveAddressTV = null;
        target.userReceiveAddressBelowLine = null;
        target.merchantReceiveAddressRL = null;
        target.merchantReceiveAddressTV = null;
        target.merchantReceiveAddressBelowLine = null;
        target.finishTimeRL = null;
        target.finishTimeTV = null;
        target.finishTimeBelowLine = null;

        // Removing the listener drops the anonymous listener's reference to target, so the back
        // view no longer keeps the activity reachable.
        backIVView.setOnClickListener(null);
        backIVView = null;
    }
}
