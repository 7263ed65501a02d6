/*
 * Binds ShopTab2Fragment's mInfoList to the recycler_view in the given root and sets it back to
 * null on unbind.
 */
package com.wellanex.ui.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ShopTab2Fragment_ViewBinding implements Unbinder {
  private ShopTab2Fragment target;

  @UiThread
  public ShopTab2Fragment_ViewBinding(ShopTab2Fragment target, View source) {
    this.target = target;

    // Fails with an exception when recycler_view is absent or is not a RecyclerView.
    target.mInfoList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mInfoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTab2Fragment target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoList = null;
  }
}
