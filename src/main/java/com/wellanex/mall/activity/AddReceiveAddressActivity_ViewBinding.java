/*
 * Uses ButterKnife to bind AddReceiveAddressActivity's form fields and click targets to its
 * layout. Text fields are only looked up and cast. The select icon and the save button are both
 * stored as fields and given click listeners. The back icon and the city row only get listeners.
 * All four clickable views forward to the activity's onClick and are kept here so unbind can
 * remove their listeners.
 */
package com.wellanex.mall.activity;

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

public class AddReceiveAddressActivity_ViewBinding implements Unbinder {
    private AddReceiveAddressActivity target;

    private View view2131296850;
    private View view2131297518;
    private View view2131297216;
    private View view2131296365;

    @UiThread
    public AddReceiveAddressActivity_ViewBinding(AddReceiveAddressActivity target) {
        // Passes the decor view as the root, so every lookup searches the full window layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddReceiveAddressActivity_ViewBinding(final AddReceiveAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout change fails at bind time rather than later.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEditName'", EditText.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEditPhone'", EditText.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mAddress'", TextView.class);
        target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'mAddressInfo'", EditText.class);
        // The select icon is both a field and a click target, so it is looked up once, cast for
        // the field and saved for unbind.
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'mSelect' and method 'onClick'");
        target.mSelect = Utils.castView(view, R.id.iv_select, "field 'mSelect'", ImageView.class);
        view2131296850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'saveTV' and method 'onClick'");
        target.saveTV = Utils.castView(view, R.id.tv_save, "field 'saveTV'", TextView.class);
        view2131297518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon and the city row have no fields on the activity; they are looked up only
        // to attach listeners, and the description mentions just the method.
        view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The city row's clicks reach onClick, where this id opens city selection.
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
        view2131297216 = view;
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
        AddReceiveAddressActivity target = this.target;
        // A second unbind throws, because the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mEditName = null;
        target.mEditPhone = null;
        target.mAddress = null;
        target.mAddressInfo = null;
        target.mSelect = null;
        target.saveTV = null;

        // All four listeners are removed so the views no longer keep a reference to the activity
        // after unbinding.
        view2131296850.setOnClickListener(null);
        view2131296850 = null;
        view2131297518.setOnClickListener(null);
        view2131297518 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131297216.setOnClickListener(null);
        view2131297216 = null;
    }
}
