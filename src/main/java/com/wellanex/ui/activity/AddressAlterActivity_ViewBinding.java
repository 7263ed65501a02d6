/*
 * Binds AddressAlterActivity's title and RecyclerView to its fields and forwards back-arrow clicks
 * to its onClick. unbind nulls those fields, removes the listener and throws IllegalStateException
 * if called a second time.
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

public class AddressAlterActivity_ViewBinding implements Unbinder {
  private AddressAlterActivity target;

  /**
   * Kept only so that unbind can remove the back arrow's listener.
   */
  private View view2131296365;

  @UiThread
  public AddressAlterActivity_ViewBinding(AddressAlterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAlterActivity_ViewBinding(final AddressAlterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    // Binding fails here if the view with this id is not a RecyclerView.
    target.mItemView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mItemView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    // Every click goes through the one onClick, which switches on the view id.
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
    AddressAlterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw on the check above.
    this.target = null;

    target.mTitle = null;
    target.mItemView = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
