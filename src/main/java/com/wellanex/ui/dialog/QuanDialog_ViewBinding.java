/*
 * Fills QuanDialog's list and title fields from the dialog's view tree and wires the close icon to
 * the dialog's onClick through a debouncing listener; unbind reverses each assignment. The dialog
 * calls ButterKnife.bind(this) after setContentView, and the lookup runs against its decor view.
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

public class QuanDialog_ViewBinding implements Unbinder {
    private QuanDialog target;
    /**
     * Holds the close icon so that unbind can detach its listener.
     */
    private View view2131296826;

    @UiThread
    public QuanDialog_ViewBinding(QuanDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuanDialog_ViewBinding(final QuanDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, and names
        // the field in the message.
        target.mQuanList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mQuanList'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitle'", TextView.class);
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
        QuanDialog target = this.target;
        // Only the first unbind succeeds. After it, target is null and any further call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling the dialog's fields and the close listener releases the views and the
            // reference to the dialog.
            target.mQuanList = null;
            target.mTitle = null;
            this.view2131296826.setOnClickListener(null);
            this.view2131296826 = null;
        }
    }
}
