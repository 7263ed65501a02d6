/*
 * Connects TangkaMoreActivity's back button, title and three recyclers to the layout by view id,
 * and routes back-button clicks to the activity's onClick. The back button is kept so unbind can
 * detach its listener.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class TangkaMoreActivity_ViewBinding implements Unbinder {
  private TangkaMoreActivity target;

  private View view2131296365;

  @UiThread
  public TangkaMoreActivity_ViewBinding(TangkaMoreActivity target) {
    // Uses the decor view as the lookup root, so it works once the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TangkaMoreActivity_ViewBinding(final TangkaMoreActivity target, View source) {
    this.target = target;

    View view;
    // The back button serves both as the mBack field and as a click target, so one lookup feeds
    // both.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBack'", ImageView.class);
    view2131296365 = view;
    // The debouncing listener ignores a click that comes too soon after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    // Each recycler lookup throws if its id is missing or the view is not a RecyclerView, so a
    // layout mismatch fails at bind time.
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot, "field 'mHotRecycler'", RecyclerView.class);
    target.mElseRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_else, "field 'mElseRecycler'", RecyclerView.class);
    target.mTuijianRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_tuijian, "field 'mTuijianRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangkaMoreActivity target = this.target;
    // Unbinding twice throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all five fields releases the views from the activity.
    target.mBack = null;
    target.mTitle = null;
    target.mHotRecycler = null;
    target.mElseRecycler = null;
    target.mTuijianRecycler = null;

    // Removing the listener stops the button from holding the activity after unbind.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
