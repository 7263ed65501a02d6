/*
 * Connects CartFragment2's @BindView fields to views found in the inflated layout and sends clicks
 * on the edit, select-all, checkout and delete views to its onClick. Views are looked up and
 * assigned in the constructor, and unbind later nulls every field and removes the four click
 * listeners, so bindings can be cleared only once.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class CartFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private CartFragment2 target;

  /**
   * The four view fields keep each clickable view so unbind can detach its listener.
   */
  private View view2131296538;

  private View view2131297520;

  private View view2131297541;

  private View view2131296513;

  @UiThread
  public CartFragment2_ViewBinding(final CartFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in this string when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.edit_finish_tv, "field 'editFinishTV' and method 'onClick'");
    target.editFinishTV = Utils.castView(view, R.id.edit_finish_tv, "field 'editFinishTV'", TextView.class);
    view2131296538 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.mNoShopBg = Utils.findRequiredViewAsType(source, R.id.iv_no_shop, "field 'mNoShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mCheck' and method 'onClick'");
    target.mCheck = Utils.castView(view, R.id.tv_select_all, "field 'mCheck'", TextView.class);
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countRL = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'countRL'", LinearLayout.class);
    target.totalPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'totalPriceTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_price, "field 'mToPay' and method 'onClick'");
    target.mToPay = Utils.castView(view, R.id.tv_to_price, "field 'mToPay'", TextView.class);
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCartProduct = Utils.findRequiredViewAsType(source, R.id.recycler_cart, "field 'mCartProduct'", RecyclerView.class);
    target.mPayItem = Utils.findRequiredViewAsType(source, R.id.pay_bar, "field 'mPayItem'", LinearLayout.class);
    target.allTotalSign = Utils.findRequiredViewAsType(source, R.id.alltotal_sign_tv, "field 'allTotalSign'", TextView.class);
    target.deleteRL = Utils.findRequiredViewAsType(source, R.id.delete_rl, "field 'deleteRL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTV' and method 'onClick'");
    target.deleteTV = Utils.castView(view, R.id.delete_tv, "field 'deleteTV'", TextView.class);
    view2131296513 = view;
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
    CartFragment2 target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so they are not held after unbinding.
    target.editFinishTV = null;
    target.mNoShopBg = null;
    target.mCheck = null;
    target.countRL = null;
    target.totalPriceTV = null;
    target.mToPay = null;
    target.mCartProduct = null;
    target.mPayItem = null;
    target.allTotalSign = null;
    target.deleteRL = null;
    target.deleteTV = null;

    // Removes each listener before clearing the field, so the views stop calling into the
    // fragment.
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
