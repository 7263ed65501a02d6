/*
 * Ties OrderAllFragment to its layout: iv_order_bg goes into mOrderImage and recycler_view into
 * mGoodsList, and unbind nulls both so the fragment keeps neither view.
 */
package com.wellanex.ui.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

/**
 * Connects OrderAllFragment's fields to the views found under source. unbind reverses this and may run
 * only once.
 */
public class OrderAllFragment_ViewBinding implements Unbinder {
  private OrderAllFragment target;

  @UiThread
  public OrderAllFragment_ViewBinding(OrderAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or of another type; the quoted text names the field
    // in the error.
    target.mOrderImage = Utils.findRequiredViewAsType(source, R.id.iv_order_bg, "field 'mOrderImage'", ImageView.class);
    target.mGoodsList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mGoodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAllFragment target = this.target;
    // A second unbind fails here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderImage = null;
    target.mGoodsList = null;
  }
}
