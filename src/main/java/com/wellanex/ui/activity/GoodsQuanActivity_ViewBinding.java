/*
 * Binds GoodsQuanActivity's single RecyclerView field from a root view and clears it on unbind. No
 * click listeners are attached, so unbind only nulls the field. Construction throws if the layout
 * has no recycler_view of type RecyclerView.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class GoodsQuanActivity_ViewBinding implements Unbinder {
  private GoodsQuanActivity target;

  @UiThread
  public GoodsQuanActivity_ViewBinding(GoodsQuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsQuanActivity_ViewBinding(GoodsQuanActivity target, View source) {
    this.target = target;

    target.mQuanList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mQuanList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsQuanActivity target = this.target;
    // Rejects a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuanList = null;
  }
}
