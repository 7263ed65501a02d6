/*
 * Connects AccountSafeActivity's back icon, title and removal entry to its layout through
 * ButterKnife. Both clickable views forward clicks to the activity's single onClick, which tells
 * them apart by view id. The two view fields keep those views so unbind can remove their listeners
 * after clearing the target's fields.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
    private AccountSafeActivity target;

    /**
     * Kept only so unbind can clear the back icon's click listener.
     */
    private View view2131296365;
    /**
     * Kept only so unbind can clear the removal entry's click listener.
     */
    private View view2131296335;

    @UiThread
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the description string names the field
        // and method in that error message.
        view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
        target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
        // The local view variable is reused here, so the back icon's reference must already be
        // saved in its field above.
        view = Utils.findRequiredView(source, R.id.apply_remove_tv, "field 'applyRemoveTV' and method 'onClick'");
        target.applyRemoveTV = Utils.castView(view, R.id.apply_remove_tv, "field 'applyRemoveTV'", TextView.class);
        view2131296335 = view;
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
        AccountSafeActivity target = this.target;
        // Guards against a second unbind, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIV = null;
        target.titleTV = null;
        target.applyRemoveTV = null;

        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
    }
}
