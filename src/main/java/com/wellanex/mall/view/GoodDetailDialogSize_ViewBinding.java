/*
 * Connects the dialog's annotated fields to views inside its window and sends clicks on six views
 * to the dialog's onClick. Each clickable view is looked up, cast, given a debouncing listener and
 * kept in a field. unbind uses those fields to detach the listeners and then clears every bound
 * field on the dialog. Binding must happen after the dialog's content view is set.
 */
package com.wellanex.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class GoodDetailDialogSize_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private GoodDetailDialogSize target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners.
     */
    private View view2131296854;
    private View view2131296826;
    private View view2131296840;
    private View view2131296820;
    private View view2131297439;
    private View view2131297539;

    @UiThread
    public GoodDetailDialogSize_ViewBinding(GoodDetailDialogSize target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodDetailDialogSize_ViewBinding(final GoodDetailDialogSize target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The message names the
        // field and the method bound to that id.
        view = Utils.findRequiredView(source, R.id.iv_shop_img, "field 'goodsIV' and method 'onClick'");
        target.goodsIV = Utils.castView(view, R.id.iv_shop_img, "field 'goodsIV'", ImageView.class);
        view2131296854 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'closeIV' and method 'onClick'");
        target.closeIV = Utils.castView(view, R.id.iv_close, "field 'closeIV'", ImageView.class);
        view2131296826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are just found and cast to the field's type.
        target.priceTV = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTV'", TextView.class);
        target.chooseSpecTV = Utils.findRequiredViewAsType(source, R.id.choose_spec, "field 'chooseSpecTV'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
        target.stockTV = Utils.findRequiredViewAsType(source, R.id.product_stock_tv, "field 'stockTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_minus, "field 'minusIV' and method 'onClick'");
        target.minusIV = Utils.castView(view, R.id.iv_minus, "field 'minusIV'", ImageView.class);
        view2131296840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.numberTV = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'plusIV' and method 'onClick'");
        target.plusIV = Utils.castView(view, R.id.iv_add, "field 'plusIV'", ImageView.class);
        view2131296820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'addCartTV' and method 'onClick'");
        target.addCartTV = Utils.castView(view, R.id.tv_add_cart, "field 'addCartTV'", TextView.class);
        view2131297439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'immediateBuyTV' and method 'onClick'");
        target.immediateBuyTV = Utils.castView(view, R.id.tv_to_pay, "field 'immediateBuyTV'", TextView.class);
        view2131297539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Unbinding twice throws, because target has already been cleared by the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodDetailDialogSize target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsIV = null;
        target.closeIV = null;
        target.priceTV = null;
        target.chooseSpecTV = null;
        target.rv = null;
        target.stockTV = null;
        target.minusIV = null;
        target.numberTV = null;
        target.plusIV = null;
        target.addCartTV = null;
        target.immediateBuyTV = null;

        // Listeners are removed from the kept views so that they no longer reference the dialog.
        view2131296854.setOnClickListener(null);
        view2131296854 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296840.setOnClickListener(null);
        view2131296840 = null;
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
        view2131297439.setOnClickListener(null);
        view2131297439 = null;
        view2131297539.setOnClickListener(null);
        view2131297539 = null;
    }
}
