/*
 * Connects the cart fragment's fields to views in the inflated layout by id, and sends clicks on
 * the select-all and checkout views to the fragment's onClick through debouncing listeners. The
 * constructor runs on the UI thread once the layout exists; unbind undoes it by clearing each
 * field and listener, and it may run only once.
 */
package com.wellanex.ui.fragment;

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

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks that the bindings were already released.
   */
  private CartFragment target;

  /**
   * Both click views are kept so unbind can detach the listeners attached here.
   */
  private View checkView;
  private View toPayView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", PullRefreshLayout.class);
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mBarTitle'", TextView.class);
    target.mBarSet = Utils.findRequiredViewAsType(source, R.id.set_tv, "field 'mBarSet'", TextView.class);
    target.mNoShopBg = Utils.findRequiredViewAsType(source, R.id.iv_no_shop, "field 'mNoShopBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mCheck' and method 'onClick'");
    target.mCheck = Utils.castView(view, R.id.tv_select_all, "field 'mCheck'", TextView.class);
    checkView = view;
    // Debounced, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mAllPrice'", TextView.class);
    target.mAllNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mAllNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_price, "field 'mToPay' and method 'onClick'");
    target.mToPay = Utils.castView(view, R.id.tv_to_price, "field 'mToPay'", TextView.class);
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCartProduct = Utils.findRequiredViewAsType(source, R.id.recycler_cart, "field 'mCartProduct'", RecyclerView.class);
    target.mCartLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'mCartLike'", RecyclerView.class);
    target.mPayItem = Utils.findRequiredViewAsType(source, R.id.pay_bar, "field 'mPayItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mBarTitle = null;
    target.mBarSet = null;
    target.mNoShopBg = null;
    target.mCheck = null;
    target.mAllPrice = null;
    target.mAllNum = null;
    target.mToPay = null;
    target.mCartProduct = null;
    target.mCartLike = null;
    target.mPayItem = null;

    // Detaching the listeners stops the views from calling back into the released fragment.
    checkView.setOnClickListener(null);
    checkView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
  }
}
