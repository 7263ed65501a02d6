/*
 * Connects AddAddressActivity's fields and click handler to its layout. Five views are found and
 * cast straight into fields. Four views get listeners that all forward to the single onClick,
 * which branches on the view id. Each clickable view is kept in its own field so that unbind can
 * clear its listener after the activity's fields are nulled.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view2131296850;

  private View view2131296365;

  private View view2131297216;

  private View view2131297518;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws while binding if the id is missing or the view has another
    // type, so a layout mismatch shows up here rather than on first use.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEditPhone'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mAddress'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'mAddressInfo'", EditText.class);
    // The select icon is both a field and a click target, so one lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'mSelect' and method 'onClick'");
    target.mSelect = Utils.castView(view, R.id.iv_select, "field 'mSelect'", ImageView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, the region row and the save button have no field; only their view reference is kept,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131297518 = view;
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
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind throws instead of nulling
    // fields twice.
    this.target = null;

    target.mTitle = null;
    target.mEditName = null;
    target.mEditPhone = null;
    target.mAddress = null;
    target.mAddressInfo = null;
    target.mSelect = null;

    // Removing the listeners means these views no longer reach the activity through the anonymous
    // listeners.
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
  }
}
