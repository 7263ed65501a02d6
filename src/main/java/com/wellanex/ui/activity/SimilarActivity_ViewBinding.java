/*
 * Connects SimilarActivity's annotated fields to its layout by view id and routes back-button
 * clicks to the activity's onClick. The back button view is kept in a field so unbind can later
 * detach its listener and release the activity.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class SimilarActivity_ViewBinding implements Unbinder {
  private SimilarActivity target;

  private View view2131296365;

  @UiThread
  public SimilarActivity_ViewBinding(SimilarActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimilarActivity_ViewBinding(final SimilarActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent or the view has another type, so a layout
    // change fails here at bind time rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mSimilarRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mSimilarRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap on
    // back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimilarActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSimilarRecycler = null;

    // Clearing the listener removes the button's last reference to the activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
