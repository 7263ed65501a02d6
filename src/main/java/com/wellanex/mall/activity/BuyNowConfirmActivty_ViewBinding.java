/*
 * Finds the views of the buy-now order confirmation screen in a root view: receiver details,
 * coupon and red-packet rows, price breakdown, the goods row and the candy deduction lines. It
 * stores them in the activity's fields. Three views send taps to the activity's onClick: the
 * receiver address row, the back icon and the submit text. Only the address row also gets a field;
 * for the other two, only the view reference is kept so the listener can be removed. unbind clears
 * every field, detaches all three listeners, and may run only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class BuyNowConfirmActivty_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which marks that unbinding has happened.
   */
  private BuyNowConfirmActivty target;

  /**
   * The receiver address row, held so unbind can remove its listener.
   */
  private View view2131296814;

  /**
   * The back icon. It has no field in the activity, so this is the only reference to it.
   */
  private View view2131296365;

  /**
   * The submit text. As with the back icon, the activity has no field for it, only the click
   * handler.
   */
  private View view2131297533;

  @UiThread
  public BuyNowConfirmActivty_ViewBinding(BuyNowConfirmActivty target) {
    // Binds against the window's decor view, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyNowConfirmActivty_ViewBinding(final BuyNowConfirmActivty target, View source) {
    this.target = target;

    View view;
    // The plain display views are bound with one typed lookup each, because no listener or extra
    // reference is needed for them.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mRedPacketItem = Utils.findRequiredViewAsType(source, R.id.rl_red_packet, "field 'mRedPacketItem'", RelativeLayout.class);
    target.mStoreItem = Utils.findRequiredViewAsType(source, R.id.rl_store_price, "field 'mStoreItem'", RelativeLayout.class);
    target.mWellanexItem = Utils.findRequiredViewAsType(source, R.id.rl_wellanex_price, "field 'mWellanexItem'", RelativeLayout.class);
    target.mCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mCoupons'", TextView.class);
    target.mRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'mRedPacket'", TextView.class);
    target.redPacket = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'redPacket'", ImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mPrice'", TextView.class);
    target.mtotalFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mtotalFreight'", TextView.class);
    target.mShopDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_shop_discounts, "field 'mShopDiscounts'", TextView.class);
    target.mPlatformCoupons = Utils.findRequiredViewAsType(source, R.id.tv_platform_coupons, "field 'mPlatformCoupons'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPrice'", TextView.class);
    target.mWellanexQuanItem = Utils.findRequiredViewAsType(source, R.id.rl_coupon_item, "field 'mWellanexQuanItem'", RelativeLayout.class);
    target.mGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mGoods'", RecyclerView.class);
    target.goodsIV = Utils.findRequiredViewAsType(source, R.id.goods_iv, "field 'goodsIV'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'nameTV'", TextView.class);
    target.skuTV = Utils.findRequiredViewAsType(source, R.id.sku_name, "field 'skuTV'", TextView.class);
    target.priceTV = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTV'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    // The address row is both a field and a click target, so the view is looked up once, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.item_receiver_address, "field 'receiveAddressRL' and method 'onClick'");
    target.receiveAddressRL = Utils.castView(view, R.id.item_receiver_address, "field 'receiveAddressRL'", RelativeLayout.class);
    view2131296814 = view;
    // The debouncing listener turns rapid repeated taps into one onClick call, so a double tap on
    // a row does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buyNowRL = Utils.findRequiredViewAsType(source, R.id.buyNow_rl, "field 'buyNowRL'", RelativeLayout.class);
    target.useCandyCB = Utils.findRequiredViewAsType(source, R.id.use_candy_cb, "field 'useCandyCB'", CheckBox.class);
    target.cashTotalTV = Utils.findRequiredViewAsType(source, R.id.cash_total_tv, "field 'cashTotalTV'", TextView.class);
    target.candyDetailRL = Utils.findRequiredViewAsType(source, R.id.candy_detail_rl, "field 'candyDetailRL'", RelativeLayout.class);
    target.candyDeductionTV = Utils.findRequiredViewAsType(source, R.id.candy_deduction_tv, "field 'candyDeductionTV'", TextView.class);
    target.candyDeductionPayMoneyTV = Utils.findRequiredViewAsType(source, R.id.candy_deduction_paymoney_tv, "field 'candyDeductionPayMoneyTV'", TextView.class);
    target.buyCandyDeductionTV = Utils.findRequiredViewAsType(source, R.id.buycandy_deduction_tv, "field 'buyCandyDeductionTV'", TextView.class);
    target.buyCandyDeductionPayMoneyTV = Utils.findRequiredViewAsType(source, R.id.buycandy_deduction_paymoney_tv, "field 'buyCandyDeductionPayMoneyTV'", TextView.class);
    target.cashPartTV = Utils.findRequiredViewAsType(source, R.id.cash_part_tv, "field 'cashPartTV'", TextView.class);
    target.cashPayMoneyTV = Utils.findRequiredViewAsType(source, R.id.cash_paymoney_tv, "field 'cashPayMoneyTV'", TextView.class);
    // Only a method is bound here, so the description mentions just onClick and the view is never
    // cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit follows the same pattern as the back icon. All three listeners call the same onClick,
    // which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131297533 = view;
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
    BuyNowConfirmActivty target = this.target;
    // A second call throws here instead of failing on listener references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call reaches the guard.
    this.target = null;

    // The fields are cleared in the same order they were bound, so each field bound in the
    // constructor has one matching line here.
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
    target.goodsIV = null;
    target.nameTV = null;
    target.skuTV = null;
    target.priceTV = null;
    target.goodsNum = null;
    target.receiveAddressRL = null;
    target.buyNowRL = null;
    target.useCandyCB = null;
    target.cashTotalTV = null;
    target.candyDetailRL = null;
    target.candyDeductionTV = null;
    target.candyDeductionPayMoneyTV = null;
    target.buyCandyDeductionTV = null;
    target.buyCandyDeductionPayMoneyTV = null;
    target.cashPartTV = null;
    target.cashPayMoneyTV = null;

    // Removing the listeners drops the anonymous objects that capture the activity, so the views
    // stop keeping it reachable.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
  }
}
