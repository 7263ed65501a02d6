/*
 * Binds the recycler view and the four text views of ShopProudctFragment by id from the inflated
 * root, and clears all five fields on unbind. Each lookup throws when its id is missing or the
 * view has another type, so the layout must hold all five.
 */
package com.wellanex.ui.fragment.shopfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ShopProudctFragment_ViewBinding implements Unbinder {
  private ShopProudctFragment target;

  @UiThread
  public ShopProudctFragment_ViewBinding(ShopProudctFragment target, View source) {
    this.target = target;

    target.mZonghe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'mZonghe'", TextView.class);
    target.mSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mSales'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mShangxin = Utils.findRequiredViewAsType(source, R.id.tv_shangxin, "field 'mShangxin'", TextView.class);
    target.mShopInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mShopInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProudctFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a repeated unbind throws rather than clearing the fields
    // twice.
    this.target = null;

    target.mZonghe = null;
    target.mSales = null;
    target.mPrice = null;
    target.mShangxin = null;
    target.mShopInfo = null;
  }
}
