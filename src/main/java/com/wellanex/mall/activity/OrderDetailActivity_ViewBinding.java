/*
 * Binds OrderDetailActivity's fields to views in its content tree and wires the back and copy
 * views to the activity's onClick. Of its 23 fields, 21 are plain lookups cast to TextView,
 * ImageView or RelativeLayout. Only the two clickable views are kept so that unbind can detach
 * their listeners. unbind nulls every field and listener and must be called only once.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Holds the back image view so that unbind can clear its listener. view2131296488 does the same
   * for the copy text view.
   */
  private View view2131296365;

  private View view2131296488;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches from the window's decor view, which covers the whole content layout set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // target is stored first, because unbind uses its null state to detect a second call.
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout. The string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    view2131296365 = view;
    // A debouncing listener drops rapid repeat clicks before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the required lookup and the cast for fields that have no
    // click handler.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.detailStateRL = Utils.findRequiredViewAsType(source, R.id.detailstate_rl, "field 'detailStateRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.copy_tv, "field 'copyTV' and method 'onClick'");
    target.copyTV = Utils.castView(view, R.id.copy_tv, "field 'copyTV'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderSNTV = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSNTV'", TextView.class);
    target.createTimeTV = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTV'", TextView.class);
    target.goodsIV = Utils.findRequiredViewAsType(source, R.id.goods_iv, "field 'goodsIV'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsPerPrice = Utils.findRequiredViewAsType(source, R.id.goods_perprice, "field 'goodsPerPrice'", TextView.class);
    target.goodsNumTV = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNumTV'", TextView.class);
    target.goodsSkuTV = Utils.findRequiredViewAsType(source, R.id.goods_sku, "field 'goodsSkuTV'", TextView.class);
    target.goodsSumTV = Utils.findRequiredViewAsType(source, R.id.goods_sum_tv, "field 'goodsSumTV'", TextView.class);
    target.goodsFreightTV = Utils.findRequiredViewAsType(source, R.id.goods_freight_tv, "field 'goodsFreightTV'", TextView.class);
    target.sugarDiscountTxt = Utils.findRequiredViewAsType(source, R.id.sugar_discount_txt, "field 'sugarDiscountTxt'", TextView.class);
    target.sugarDiscountTV = Utils.findRequiredViewAsType(source, R.id.sugar_discount_tv, "field 'sugarDiscountTV'", TextView.class);
    target.buyCandyTxt = Utils.findRequiredViewAsType(source, R.id.buy_candy_txt, "field 'buyCandyTxt'", TextView.class);
    target.buyCandyTV = Utils.findRequiredViewAsType(source, R.id.buy_candy_tv, "field 'buyCandyTV'", TextView.class);
    target.allPriceTV = Utils.findRequiredViewAsType(source, R.id.allprice_tv, "field 'allPriceTV'", TextView.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name_tv, "field 'receiveName'", TextView.class);
    target.receivePhone = Utils.findRequiredViewAsType(source, R.id.receive_phone_tv, "field 'receivePhone'", TextView.class);
    target.receiveDetailAddress = Utils.findRequiredViewAsType(source, R.id.receive_detail_address_tv, "field 'receiveDetailAddress'", TextView.class);
    // orderDeal is only bound here. Its visibility, text and listener are set by the activity once
    // order data arrives.
    target.orderDeal = Utils.findRequiredViewAsType(source, R.id.order_deal_tv, "field 'orderDeal'", TextView.class);
    target.checkOrder = Utils.findRequiredViewAsType(source, R.id.check_order_tv, "field 'checkOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // The first unbind nulls this.target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.detailStateRL = null;
    target.copyTV = null;
    target.orderSNTV = null;
    target.createTimeTV = null;
    target.goodsIV = null;
    target.goodsTitle = null;
    target.goodsPerPrice = null;
    target.goodsNumTV = null;
    target.goodsSkuTV = null;
    target.goodsSumTV = null;
    target.goodsFreightTV = null;
    target.sugarDiscountTxt = null;
    target.sugarDiscountTV = null;
    target.buyCandyTxt = null;
    target.buyCandyTV = null;
    target.allPriceTV = null;
    target.receiveName = null;
    target.receivePhone = null;
    target.receiveDetailAddress = null;
    target.orderDeal = null;
    target.checkOrder = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by
    // these views.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
  }
}
