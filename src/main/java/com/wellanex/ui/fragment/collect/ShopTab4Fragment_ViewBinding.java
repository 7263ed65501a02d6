/*
 * Assigns ShopTab4Fragment's mInfoList from the recycler_view in the source view and clears that
 * field when unbind is called.
 */
package com.wellanex.ui.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ShopTab4Fragment_ViewBinding implements Unbinder {
  private ShopTab4Fragment target;

  @UiThread
  public ShopTab4Fragment_ViewBinding(ShopTab4Fragment target, View source) {
    this.target = target;

    // Throws when recycler_view is missing from source or is not a RecyclerView.
    target.mInfoList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mInfoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTab4Fragment target = this.target;
    // A repeated unbind throws here, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoList = null;
  }
}
