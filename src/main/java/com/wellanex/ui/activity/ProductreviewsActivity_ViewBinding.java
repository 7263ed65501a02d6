/*
 * Binds ProductreviewsActivity's title text and review list, and sends taps on the back arrow to
 * its onClick. unbind nulls those fields and detaches the listener, and it works only once.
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

public class ProductreviewsActivity_ViewBinding implements Unbinder {
  private ProductreviewsActivity target;

  /**
   * Keeps the back arrow so unbind can clear its listener, since the activity has no field holding
   * it.
   */
  private View view2131296365;

  @UiThread
  public ProductreviewsActivity_ViewBinding(ProductreviewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductreviewsActivity_ViewBinding(final ProductreviewsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the type differs, using the quoted
    // field name in the error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    // The debouncing listener passes at most one tap per main-thread cycle to onClick.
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
    ProductreviewsActivity target = this.target;
    // A repeated unbind throws here. On the first call, the target is cleared before the fields
    // are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecycler = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
