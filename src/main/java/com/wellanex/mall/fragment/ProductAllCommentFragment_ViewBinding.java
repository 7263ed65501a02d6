/*
 * Looks up the four views ProductAllCommentFragment needs by id in the given view: the back arrow,
 * the comment-type list, the refresh layout and the comment list. It assigns them to the
 * fragment's fields, and each lookup is required, so a missing id throws. unbind sets the fields
 * back to null and throws IllegalStateException if called a second time.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

public class ProductAllCommentFragment_ViewBinding implements Unbinder {
  private ProductAllCommentFragment target;

  @UiThread
  public ProductAllCommentFragment_ViewBinding(ProductAllCommentFragment target, View source) {
    this.target = target;

    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.commentTypeRV = Utils.findRequiredViewAsType(source, R.id.comment_type_rv, "field 'commentTypeRV'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.allCommentRV = Utils.findRequiredViewAsType(source, R.id.allcomment_rv, "field 'allCommentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAllCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are reset makes a repeated unbind fail at the check above.
    this.target = null;

    target.backIV = null;
    target.commentTypeRV = null;
    target.refreshLayout = null;
    target.allCommentRV = null;
  }
}
