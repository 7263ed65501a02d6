/*
 * Binds AddressActivity's title and list views to its fields and sends clicks on the back arrow
 * and the add-address row to its onClick. The two clickable views are kept in fields only so that
 * unbind can remove their listeners. unbind nulls the activity's fields first, then the listeners,
 * and throws if called twice.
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

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view2131296365;

  private View view2131296905;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // The search starts at the decor view, so binding must happen after setContentView has filled
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    // The list view must be a RecyclerView, or binding fails on the type check.
    target.mInfoList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mInfoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add row has no field, so its lookup names only the method it triggers.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "method 'onClick'");
    view2131296905 = view;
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
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInfoList = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}
