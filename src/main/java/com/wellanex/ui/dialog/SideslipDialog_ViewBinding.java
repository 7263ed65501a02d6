/*
 * Assigns SideslipDialog's list field from the dialog's view tree and clears it on unbind; no
 * click listeners are bound. SideslipDialog.initViews triggers it after setContentView, so that
 * layout must contain recycler_view.
 */
package com.wellanex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class SideslipDialog_ViewBinding implements Unbinder {
    private SideslipDialog target;

    @UiThread
    public SideslipDialog_ViewBinding(SideslipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SideslipDialog_ViewBinding(SideslipDialog target, View source) {
        this.target = target;

        // Throws if recycler_view is missing or is not a RecyclerView.
        target.mTypeList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mTypeList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SideslipDialog target = this.target;
        // A repeated unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTypeList = null;
        }
    }
}
