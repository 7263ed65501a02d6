/*
 * Sets StoreFragment's mListInfo from the recycler_view in the source view and clears it on
 * unbind.
 */
package com.wellanex.ui.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  @UiThread
  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or is not a RecyclerView.
    target.mListInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListInfo = null;
  }
}
