/*
 * Connects RefundInfoActivity's annotated fields to views in its layout and sends clicks on the
 * back icon and submit button to the activity's onClick. The one-argument constructor searches the
 * window's decor view. The two-argument form looks up each id under the given view and fails if a
 * view is missing or of the wrong type. It also keeps the two clickable views so their listeners
 * can be removed later. unbind clears every field and listener and may run only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class RefundInfoActivity_ViewBinding implements Unbinder {
  private RefundInfoActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener.
   */
  private View view2131296365;

  /**
   * Kept only so unbind can detach the submit button's listener.
   */
  private View view2131296468;

  @UiThread
  public RefundInfoActivity_ViewBinding(RefundInfoActivity target) {
    // The decor view holds the content set by setContentView, so that call must come first or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundInfoActivity_ViewBinding(final RefundInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when this view is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    view2131296365 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a listener need no separate view reference, so lookup and cast happen in one
    // call.
    target.refundInfoTitleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'refundInfoTitleTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.applyrefund_txt, "field 'titleTV'", TextView.class);
    target.refundIV = Utils.findRequiredViewAsType(source, R.id.refundinfo_iv, "field 'refundIV'", ImageView.class);
    target.refundNameTV = Utils.findRequiredViewAsType(source, R.id.refundname_tv, "field 'refundNameTV'", TextView.class);
    target.refundSpecTV = Utils.findRequiredViewAsType(source, R.id.refundspecname_tv, "field 'refundSpecTV'", TextView.class);
    target.refundMoneyLL = Utils.findRequiredViewAsType(source, R.id.refund_money_ll, "field 'refundMoneyLL'", LinearLayout.class);
    target.refundMoneyTV = Utils.findRequiredViewAsType(source, R.id.refund_money_tv, "field 'refundMoneyTV'", TextView.class);
    target.refundFreightTV = Utils.findRequiredViewAsType(source, R.id.refund_freight_tv, "field 'refundFreightTV'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.receive_rg, "field 'rg'", RadioGroup.class);
    target.negitiveRB = Utils.findRequiredViewAsType(source, R.id.negitive_rb, "field 'negitiveRB'", RadioButton.class);
    target.positiveRB = Utils.findRequiredViewAsType(source, R.id.positive_rb, "field 'positiveRB'", RadioButton.class);
    target.exchangeLL = Utils.findRequiredViewAsType(source, R.id.exchange_ll, "field 'exchangeLL'", LinearLayout.class);
    target.exchangeSpinner = Utils.findRequiredViewAsType(source, R.id.exchange_spinner, "field 'exchangeSpinner'", Spinner.class);
    target.exchangeRG = Utils.findRequiredViewAsType(source, R.id.exchange_rg, "field 'exchangeRG'", RadioGroup.class);
    target.exchangeNegitiveRB = Utils.findRequiredViewAsType(source, R.id.exchange_negitive_rb, "field 'exchangeNegitiveRB'", RadioButton.class);
    target.exchangePositiveRB = Utils.findRequiredViewAsType(source, R.id.exchange_positive_rb, "field 'exchangePositiveRB'", RadioButton.class);
    target.exchangeSpecTV = Utils.findRequiredViewAsType(source, R.id.exchange_spec_tv, "field 'exchangeSpecTV'", TextView.class);
    target.receiveAddressRL = Utils.findRequiredViewAsType(source, R.id.receive_address_rl, "field 'receiveAddressRL'", RelativeLayout.class);
    target.receiveNameTV = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveNameTV'", TextView.class);
    target.receivePhoneTV = Utils.findRequiredViewAsType(source, R.id.receive_phone, "field 'receivePhoneTV'", TextView.class);
    target.receiveDetailAddressTV = Utils.findRequiredViewAsType(source, R.id.receive_address_tv, "field 'receiveDetailAddressTV'", TextView.class);
    target.refundInstructionsTV = Utils.findRequiredViewAsType(source, R.id.refund_instructions_tv, "field 'refundInstructionsTV'", TextView.class);
    target.refundInstructionsET = Utils.findRequiredViewAsType(source, R.id.refund_instructions_et, "field 'refundInstructionsET'", EditText.class);
    // Same pattern as the back icon: one lookup feeds both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitApplyTV' and method 'onClick'");
    target.commitApplyTV = Utils.castView(view, R.id.commit_tv, "field 'commitApplyTV'", TextView.class);
    view2131296468 = view;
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
    RefundInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.refundInfoTitleTV = null;
    target.titleTV = null;
    target.refundIV = null;
    target.refundNameTV = null;
    target.refundSpecTV = null;
    target.refundMoneyLL = null;
    target.refundMoneyTV = null;
    target.refundFreightTV = null;
    target.spinner = null;
    target.rg = null;
    target.negitiveRB = null;
    target.positiveRB = null;
    target.exchangeLL = null;
    target.exchangeSpinner = null;
    target.exchangeRG = null;
    target.exchangeNegitiveRB = null;
    target.exchangePositiveRB = null;
    target.exchangeSpecTV = null;
    target.receiveAddressRL = null;
    target.receiveNameTV = null;
    target.receivePhoneTV = null;
    target.receiveDetailAddressTV = null;
    target.refundInstructionsTV = null;
    target.refundInstructionsET = null;
    target.commitApplyTV = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reach
    // back to the activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
