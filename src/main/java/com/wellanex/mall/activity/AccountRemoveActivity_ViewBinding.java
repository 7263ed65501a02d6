/*
 * Wires AccountRemoveActivity to its layout using ButterKnife. It looks up the four annotated
 * views in the given root, and it routes clicks on the back icon to the activity's onClick. It
 * keeps that view so unbind can clear both the fields and the listener.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class AccountRemoveActivity_ViewBinding implements Unbinder {
    private AccountRemoveActivity target;

    /**
     * Holds the back icon so unbind can detach its click listener after the target's fields are
     * cleared.
     */
    private View view2131296365;

    @UiThread
    public AccountRemoveActivity_ViewBinding(AccountRemoveActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountRemoveActivity_ViewBinding(final AccountRemoveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
        target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
        view2131296365 = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, then
        // forwards the click to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.barNameTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'barNameTV'", TextView.class);
        target.accountRemoveTV = Utils.findRequiredViewAsType(source, R.id.account_remove_tv, "field 'accountRemoveTV'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountRemoveActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIV = null;
        target.barNameTV = null;
        target.accountRemoveTV = null;
        target.webView=null;

        view2131296365.setOnClickListener(null);
        view2131296365 = null;
    }
}
