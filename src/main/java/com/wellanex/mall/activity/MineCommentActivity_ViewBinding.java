/*
 * Connects MineCommentActivity's @BindView fields and its onClick handler to views in the inflated
 * layout, following the ButterKnife binding pattern that ButterKnife.bind(activity) constructs.
 * The one-argument constructor uses the window's decor view as the lookup root. Every lookup is
 * required, so a missing id or a wrong view type fails during construction with a message naming
 * the field. The two clickable views are kept so that unbind can detach their listeners. unbind
 * nulls every field and may run only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.mall.view.MyViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineCommentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value here is how a second unbind call is detected.
     */
    private MineCommentActivity target;

    /**
     * Kept only so that unbind can remove the click listener from this view.
     */
    private View barIvBackView;

    private View writeCommentView;

    @UiThread
    public MineCommentActivity_ViewBinding(MineCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCommentActivity_ViewBinding(final MineCommentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
        target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
        barIvBackView = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // pending, so fast double taps do not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType both finds and casts the view, and throws if the id is missing or
        // the view is not a TextView.
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
        target.headerIV = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerIV'", CircleImageView.class);
        target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.write_comment, "field 'writeComment' and method 'onClick'");
        target.writeComment = Utils.castView(view, R.id.write_comment, "field 'writeComment'", TextView.class);
        writeCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.waitCommentLL = Utils.findRequiredViewAsType(source, R.id.waitcomment_ll, "field 'waitCommentLL'", LinearLayout.class);
        target.chaseRV = Utils.findRequiredViewAsType(source, R.id.chase_rv, "field 'chaseRV'", RecyclerView.class);
        target.noWaitCommentTV = Utils.findRequiredViewAsType(source, R.id.no_waitcomment_tv, "field 'noWaitCommentTV'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCommentActivity target = this.target;
        if (target == null) {
            // Calling unbind twice fails fast instead of silently touching cleared fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backIV = null;
        target.titleTV = null;
        target.headerIV = null;
        target.headerName = null;
        target.writeComment = null;
        target.waitCommentLL = null;
        target.chaseRV = null;
        target.noWaitCommentTV = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listeners stops these views from calling back into an activity whose fields
        // are now null.
        barIvBackView.setOnClickListener(null);
        barIvBackView = null;
        writeCommentView.setOnClickListener(null);
        writeCommentView = null;
    }
}
