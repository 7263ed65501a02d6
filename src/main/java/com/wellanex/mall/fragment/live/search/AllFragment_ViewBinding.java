/*
 * ButterKnife binding for AllFragment: the constructor finds all_recyclerview in the inflated view
 * and stores it in allRV, and unbind clears that field again.
 */
package com.wellanex.mall.fragment.live.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.allRV = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allRV = null;
  }
}
