/*
 * Binds ReceivingFragment's two view fields by id from the inflated root and clears them again on
 * unbind. findRequiredViewAsType throws when the id is absent from the layout or the view has
 * another type.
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

public class ReceivingFragment_ViewBinding implements Unbinder {
  private ReceivingFragment target;

  @UiThread
  public ReceivingFragment_ViewBinding(ReceivingFragment target, View source) {
    this.target = target;

    target.mOrderImage = Utils.findRequiredViewAsType(source, R.id.iv_order_bg, "field 'mOrderImage'", ImageView.class);
    target.mGoodsList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mGoodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.mOrderImage = null;
    target.mGoodsList = null;
  }
}
