/*
 * Wires a MyDialogSize to its layout. The image, price, stock, list, minus and count views are
 * stored in the dialog's fields. The image, minus, close, add, add-to-cart and pay views all send
 * their clicks to the dialog's single onClick. Each clickable view is also kept here so unbind can
 * remove its listener later.
 */
package com.wellanex.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class MyDialogSize_ViewBinding implements Unbinder {
  private MyDialogSize target;

  private View mShopImgView;
  private View mMinusView;
  private View mCloseView;
  private View mAddView;
  private View mAddCartView;
  private View mToPayView;

  @UiThread
  public MyDialogSize_ViewBinding(MyDialogSize dialog) {
    // Searches from the window's decor view, so the dialog's content view must already be set; a
    // missing required id makes the lookup fail.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public MyDialogSize_ViewBinding(final MyDialogSize target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_shop_img, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.iv_shop_img, "field 'mImage'", ImageView.class);
    mShopImgView = view;
    // Debouncing drops a click that arrives right after another, then passes the view on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener, so no reference to
    // them is kept here.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mStock = Utils.findRequiredViewAsType(source, R.id.product_stock_tv, "field 'mStock'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'mMinus' and method 'onClick'");
    target.mMinus = Utils.castView(view, R.id.iv_minus, "field 'mMinus'", ImageView.class);
    mMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumber'", TextView.class);
    // Close, add, add-to-cart and pay are click-only: the dialog has no field for them, and only
    // the listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    mCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    mAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onClick'");
    mAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onClick'");
    mToPayView = view;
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
    MyDialogSize target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mPrice = null;
    target.mStock = null;
    target.mRecyclerView = null;
    target.mMinus = null;
    target.mNumber = null;

    // Each listener captures the dialog, so removing them stops the views from keeping it
    // referenced.
    mShopImgView.setOnClickListener(null);
    mShopImgView = null;
    mMinusView.setOnClickListener(null);
    mMinusView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
    mAddCartView.setOnClickListener(null);
    mAddCartView = null;
    mToPayView.setOnClickListener(null);
    mToPayView = null;
  }
}
