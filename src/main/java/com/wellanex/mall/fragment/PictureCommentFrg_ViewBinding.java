/*
 * Binds PictureCommentFrg's refresh layout, comment list and empty-state panel from the given
 * view. Each id is required, so a layout that lacks one makes the constructor throw. unbind nulls
 * the three fields and can run only once; a second call throws IllegalStateException.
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

public class PictureCommentFrg_ViewBinding implements Unbinder {
  private PictureCommentFrg target;

  @UiThread
  public PictureCommentFrg_ViewBinding(PictureCommentFrg target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refreshlayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.commentRV = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRV'", RecyclerView.class);
    target.noCommentLL = Utils.findRequiredViewAsType(source, R.id.no_comment_ll, "field 'noCommentLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureCommentFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and that is what lets the check above catch a repeated unbind.
    this.target = null;

    target.refreshLayout = null;
    target.commentRV = null;
    target.noCommentLL = null;
  }
}
