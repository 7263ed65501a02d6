/*
 * Wires OrderEditActivity to its layout. The constructor finds five required text views and stores
 * them in the activity's fields. It then attaches debounced click listeners to the back button,
 * the address-choice item and the confirm button, and all three forward to the activity's single
 * onClick. The three clickable views are kept in fields so unbind can detach their listeners.
 * unbind may run only once, and after it the activity's view fields are null.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class OrderEditActivity_ViewBinding implements Unbinder {
  private OrderEditActivity target;

  private View view7f0902a5;

  private View view7f09020c;

  private View view7f09024d;

  @UiThread
  public OrderEditActivity_ViewBinding(OrderEditActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEditActivity_ViewBinding(final OrderEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string only names the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mName'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mUserName'", EditText.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mUserPhone'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'mAddressInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_check_address, "method 'onClick'");
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notarize, "method 'onClick'");
    view7f09024d = view;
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
    OrderEditActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mAddress = null;
    target.mAddressInfo = null;

    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
  }
}
