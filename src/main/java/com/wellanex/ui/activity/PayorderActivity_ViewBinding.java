/*
 * Wires PayorderActivity to its layout. The constructor fills seventeen view fields. It also sets
 * a debounced listener on the red-packet toggle, coupon row, back button, address row and submit
 * button, and each listener forwards to the activity's single onClick, which dispatches on the
 * view id. The toggle and the coupon row are both fields and click targets, so each is looked up
 * once, cast to its field type and reused for its listener. All five clickable views are kept so
 * unbind can detach them; unbind clears every field and may run only once.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class PayorderActivity_ViewBinding implements Unbinder {
  private PayorderActivity target;

  private View view7f0902a5;

  private View view7f09026b;

  private View view7f0903c8;

  private View view7f090251;

  private View view7f090402;

  @UiThread
  public PayorderActivity_ViewBinding(PayorderActivity target) {
    // The window's decor view is the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayorderActivity_ViewBinding(final PayorderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mRedPacketItem = Utils.findRequiredViewAsType(source, R.id.rl_red_packet, "field 'mRedPacketItem'", RelativeLayout.class);
    target.mStoreItem = Utils.findRequiredViewAsType(source, R.id.rl_store_price, "field 'mStoreItem'", RelativeLayout.class);
    target.mWellanexItem = Utils.findRequiredViewAsType(source, R.id.rl_wellanex_price, "field 'mWellanexItem'", RelativeLayout.class);
    target.mCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mCoupons'", TextView.class);
    target.mRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'mRedPacket'", TextView.class);
    // The description names both uses, so a missing view's error points at the field and at the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'redPacket' and method 'onClick'");
    // castView throws if the view found is not an ImageView.
    target.redPacket = Utils.castView(view, R.id.iv_select, "field 'redPacket'", ImageView.class);
    view7f09026b = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mPrice'", TextView.class);
    target.mtotalFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mtotalFreight'", TextView.class);
    target.mShopDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_shop_discounts, "field 'mShopDiscounts'", TextView.class);
    target.mPlatformCoupons = Utils.findRequiredViewAsType(source, R.id.tv_platform_coupons, "field 'mPlatformCoupons'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon_item, "field 'mWellanexQuanItem' and method 'onClick'");
    target.mWellanexQuanItem = Utils.castView(view, R.id.rl_coupon_item, "field 'mWellanexQuanItem'", RelativeLayout.class);
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_receiver_address, "method 'onClick'");
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090402 = view;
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
    PayorderActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mRedPacketItem = null;
    target.mStoreItem = null;
    target.mWellanexItem = null;
    target.mCoupons = null;
    target.mRedPacket = null;
    target.redPacket = null;
    target.mPrice = null;
    target.mtotalFreight = null;
    target.mShopDiscounts = null;
    target.mPlatformCoupons = null;
    target.mTotalPrice = null;
    target.mWellanexQuanItem = null;
    target.mGoods = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // activity.
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
  }
}
