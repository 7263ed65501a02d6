/*
 * Sets the fragment's mInfoList from the view with id recycler_view and clears it again on unbind.
 */
package com.wellanex.ui.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ShopTab1Fragment_ViewBinding implements Unbinder {
  private ShopTab1Fragment target;

  @UiThread
  public ShopTab1Fragment_ViewBinding(ShopTab1Fragment target, View source) {
    this.target = target;

    // Throws if no view with that id exists or if it is not a RecyclerView.
    target.mInfoList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mInfoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTab1Fragment target = this.target;
    // A second unbind fails here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoList = null;
  }
}
