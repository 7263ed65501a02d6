/*
 * Assigns WellanexQuanDialog's title and list fields from its view tree and routes close-icon
 * clicks to the dialog's onClick through a debouncing listener. unbind clears those fields and the
 * listener. The dialog's initViews binds after setContentView, and the single-argument constructor
 * searches the decor view.
 */
package com.wellanex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

/**
 * Binder for WellanexQuanDialog: title, list and a debounced close click.
 */
public class WellanexQuanDialog_ViewBinding implements Unbinder {
    private WellanexQuanDialog target;
    /**
     * Kept so that unbind can remove the close icon's listener.
     */
    private View view2131296826;

    @UiThread
    public WellanexQuanDialog_ViewBinding(WellanexQuanDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WellanexQuanDialog_ViewBinding(final WellanexQuanDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws at bind time, with the field name in
        // the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitle'", TextView.class);
        target.mItemList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mItemList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view2131296826 = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WellanexQuanDialog target = this.target;
        // The first unbind clears target, so any later call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitle = null;
            target.mItemList = null;
            // Detaching the listener releases its reference to the dialog.
            this.view2131296826.setOnClickListener(null);
            this.view2131296826 = null;
        }
    }
}
