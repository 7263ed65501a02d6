/*
 * Connects the dialog's fields and click handling to the views inside its window. The one-argument
 * constructor looks up views in the window's decor view; each view is fetched by id and cast, and
 * a missing view makes the lookup throw. The six clickable views send clicks through a debouncing
 * listener to the dialog's onClick and are kept in fields so unbind can detach those listeners;
 * unbind clears every bound field and throws if run a second time.
 */
package com.wellanex.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ProductSkuDialog_ViewBinding implements Unbinder {
  private ProductSkuDialog target;

  /**
   * Views holding click listeners, one per clickable view in binding order, kept so unbind can
   * remove them.
   */
  private View view2131296854;

  private View view2131296826;

  private View view2131296996;

  private View view2131296300;

  private View view2131297439;

  private View view2131297539;

  @UiThread
  public ProductSkuDialog_ViewBinding(ProductSkuDialog target) {
    // Looks up views under the decor view, so the dialog's content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSkuDialog_ViewBinding(final ProductSkuDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_shop_img, "field 'goodsIV' and method 'onClick'");
    target.goodsIV = Utils.castView(view, R.id.iv_shop_img, "field 'goodsIV'", ImageView.class);
    view2131296854 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'closeIV' and method 'onClick'");
    target.closeIV = Utils.castView(view, R.id.iv_close, "field 'closeIV'", ImageView.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are bound without listeners.
    target.priceTV = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTV'", TextView.class);
    target.chooseSpecTV = Utils.findRequiredViewAsType(source, R.id.choose_spec, "field 'chooseSpecTV'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
    target.stockTV = Utils.findRequiredViewAsType(source, R.id.product_stock_tv, "field 'stockTV'", TextView.class);
    target.minusIV = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'minusIV'", ImageView.class);
    target.numberTV = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberTV'", TextView.class);
    target.plusIV = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'plusIV'", ImageView.class);
    target.minusTV = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'minusTV'", TextView.class);
    target.addTV = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'addTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.minus_fl, "field 'minusFL' and method 'onClick'");
    target.minusFL = Utils.castView(view, R.id.minus_fl, "field 'minusFL'", FrameLayout.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_fl, "field 'addFL' and method 'onClick'");
    target.addFL = Utils.castView(view, R.id.add_fl, "field 'addFL'", FrameLayout.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'addCartTV' and method 'onClick'");
    target.addCartTV = Utils.castView(view, R.id.tv_add_cart, "field 'addCartTV'", TextView.class);
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'immediateBuyTV' and method 'onClick'");
    target.immediateBuyTV = Utils.castView(view, R.id.tv_to_pay, "field 'immediateBuyTV'", TextView.class);
    view2131297539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSkuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.goodsIV = null;
    target.closeIV = null;
    target.priceTV = null;
    target.chooseSpecTV = null;
    target.rv = null;
    target.stockTV = null;
    target.minusIV = null;
    target.numberTV = null;
    target.plusIV = null;
    target.minusTV = null;
    target.addTV = null;
    target.minusFL = null;
    target.addFL = null;
    target.addCartTV = null;
    target.immediateBuyTV = null;

    // Removing each listener drops its reference to the dialog.
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
  }
}
