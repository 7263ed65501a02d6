/*
 * Wires OverhangFragment's two view fields to its layout and clears them again. ButterKnife.bind
 * creates it with the fragment and the root view, and unbind sets both fields to null. unbind may
 * succeed only once.
 */
package com.wellanex.ui.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

/**
 * 映射类
 */
@SuppressWarnings("all")
public class OverhangFragment_ViewBinding implements Unbinder {

    private OverhangFragment target;

    @UiThread
    public OverhangFragment_ViewBinding(OverhangFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception if the id is missing or the view has
        // another type, so layout mismatches show up at bind time.
        target.mOrderImage = Utils.findRequiredViewAsType(source, R.id.iv_order_bg, "field 'mOrderImage'", ImageView.class);
        target.mGoodsList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mGoodsList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OverhangFragment target = this.target;
        // A second unbind throws; the fragment avoids this by clearing its Unbinder field after
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderImage = null;
        target.mGoodsList = null;
    }
}
