/*
 * Connects the nine views of an ExchangeSendGoodsActivity to its fields and sends clicks on the
 * back arrow, the submit label and the cancel label to its onClick. The constructor searches a
 * root view for each id and casts it to the field's type. Text, spinner and edit fields are
 * assigned without listeners. unbind clears every field and the three listeners, and it must be
 * called only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ExchangeSendGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it, which is how a repeated unbind is caught.
   */
  private ExchangeSendGoodsActivity target;

  /**
   * Holds the back arrow; view2131296467 holds the submit label and view2131296395 the cancel
   * label. All three are kept only so unbind can detach their listeners.
   */
  private View view2131296365;

  private View view2131296395;

  private View view2131296467;

  @UiThread
  public ExchangeSendGoodsActivity_ViewBinding(ExchangeSendGoodsActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSendGoodsActivity_ViewBinding(final ExchangeSendGoodsActivity target, View source
  ) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field if the layout lacks this id, so the
    // layout and the fields must stay in step.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    view2131296365 = view;
    // Clicks that arrive while an earlier one is still dispatching are ignored, which prevents one
    // tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only and input fields are found and cast in one call and get no listener.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.receiveInfoTV = Utils.findRequiredViewAsType(source, R.id.receive_info_tv, "field 'receiveInfoTV'", TextView.class);
    target.receivePhoneTV = Utils.findRequiredViewAsType(source, R.id.refund_phone_tv, "field 'receivePhoneTV'", TextView.class);
    target.refundAddressTV = Utils.findRequiredViewAsType(source, R.id.refund_address_tv, "field 'refundAddressTV'", TextView.class);
    // The spinner must really be a Spinner in the layout, or the typed lookup throws.
    target.kuaidiCompanySP = Utils.findRequiredViewAsType(source, R.id.kuaidi_company_spinner, "field 'kuaidiCompanySP'", Spinner.class);
    target.kuaidiNoET = Utils.findRequiredViewAsType(source, R.id.kuaidi_no_et, "field 'kuaidiNoET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_apply_tv, "field 'commitApplyTV' and method 'onClick'");
    target.commitApplyTV = Utils.castView(view, R.id.commit_apply_tv, "field 'commitApplyTV'", TextView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_apply_tv, "field 'cancelTV' and method 'onClick'");
    target.cancelTV = Utils.castView(view, R.id.cancel_apply_tv, "field 'cancelTV'", TextView.class);
    view2131296395 = view;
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
    ExchangeSendGoodsActivity target = this.target;
    // A second unbind throws here, before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps them from pointing at views of a discarded layout.
    target.backIV = null;
    target.titleTV = null;
    target.receiveInfoTV = null;
    target.receivePhoneTV = null;
    target.refundAddressTV = null;
    target.kuaidiCompanySP = null;
    target.kuaidiNoET = null;
    target.commitApplyTV = null;
    target.cancelTV = null;

    // Detaching the listeners releases their hold on the captured activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
  }
}
