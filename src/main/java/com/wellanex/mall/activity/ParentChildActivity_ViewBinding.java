/*
 * Binds ParentChildActivity's back image view and RecyclerView. Clicks on the back view go to the
 * activity's onClick. Only the back view is kept in a field, so that unbind can detach its
 * listener; unbind then nulls both activity fields and may be called only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ParentChildActivity_ViewBinding implements Unbinder {
  private ParentChildActivity target;

  private View view2131296350;

  @UiThread
  public ParentChildActivity_ViewBinding(ParentChildActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentChildActivity_ViewBinding(final ParentChildActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_iv is absent, naming the field and method in the error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv has no click handler, so it is found and cast in one call.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentChildActivity target = this.target;
    // this.target is nulled on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.rv = null;

    // Clearing the listener removes the anonymous listener's reference to the activity.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
