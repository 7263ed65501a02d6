/*
 * Ties AllIntegralFragment to its layout by storing recycler_view into mRecyclerView; unbind sets
 * it back to null so the fragment holds no view.
 */
package com.wellanex.ui.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

/**
 * Connects AllIntegralFragment's fields to the views found under source. unbind reverses this and may run
 * only once.
 */
public class AllIntegralFragment_ViewBinding implements Unbinder {
  private AllIntegralFragment target;

  @UiThread
  public AllIntegralFragment_ViewBinding(AllIntegralFragment target, View source) {
    this.target = target;

    // Throws, naming mRecyclerView in the message, if recycler_view is absent or not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllIntegralFragment target = this.target;
    // target is nulled before the field, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
