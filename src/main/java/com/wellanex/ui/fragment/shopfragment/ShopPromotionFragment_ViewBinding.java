/*
 * Binds ShopPromotionFragment's recycler view by id from the inflated root and clears it on
 * unbind; a missing view or a view of the wrong type makes the lookup throw.
 */
package com.wellanex.ui.fragment.shopfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ShopPromotionFragment_ViewBinding implements Unbinder {
    private ShopPromotionFragment target;

    @UiThread
    public ShopPromotionFragment_ViewBinding(ShopPromotionFragment target, View source) {
        this.target = target;

        target.mShopInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mShopInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPromotionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With target already cleared, a second unbind call hits the exception above.
        this.target = null;

        target.mShopInfo = null;
    }
}
