/*
 * Binds the views of an AddressManagerAdapter row to its ViewHolder fields and clears them again.
 * The constructor looks up each id in the row view and assigns the view, cast to the field's type.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has another type. unbind can
 * run only once per binding.
 */
package com.wellanex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class AddressManagerAdapter$ViewHolder_ViewBinding implements Unbinder {

  private AddressManagerAdapter.ViewHolder target;

  @UiThread
  public AddressManagerAdapter$ViewHolder_ViewBinding(AddressManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mCheck'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.rl_item_layout, "field 'mItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mCheck = null;
    target.mItem = null;
  }
}
