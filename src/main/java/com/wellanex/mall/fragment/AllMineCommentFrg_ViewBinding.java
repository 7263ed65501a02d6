/*
 * Binds the comment fragment's refresh layout, comment list and empty-comment layout from the
 * inflated view, and unbind later clears them; each lookup is required, so a missing id fails at
 * binding time.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

public class AllMineCommentFrg_ViewBinding implements Unbinder {
    private AllMineCommentFrg target;
    @UiThread
    public AllMineCommentFrg_ViewBinding(AllMineCommentFrg target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refreshlayout, "field 'refreshLayout'", PullRefreshLayout.class);
        target.commentRV = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRV'", RecyclerView.class);
        target.noCommentLL = Utils.findRequiredViewAsType(source,R.id.no_comment_ll,"field 'noCommentLL'",LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllMineCommentFrg target = this.target;
        // A second unbind throws, since the target reference was dropped by the first; the fields
        // are nulled so the fragment holds no views afterward.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.commentRV = null;
        target.noCommentLL = null;
    }

}
