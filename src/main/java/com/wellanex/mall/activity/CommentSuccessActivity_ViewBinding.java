/*
 * Wires the views of a CommentSuccessActivity to its fields and sends clicks on three of them to
 * the activity's onClick. The constructor looks up each view by id under a root view, casts it to
 * the field's type, and keeps the clickable ones in private fields. unbind later clears the
 * target's fields and removes those three listeners. Binding happens once and unbinding once,
 * because a second unbind throws.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class CommentSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and a second unbind uses that to detect that
   * it already ran.
   */
  private CommentSuccessActivity target;

  /**
   * Clickable views are kept here and in the two fields below only so unbind can remove their
   * listeners.
   */
  private View view2131296365;

  private View view2131296429;

  private View view2131296646;

  @UiThread
  public CommentSuccessActivity_ViewBinding(CommentSuccessActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentSuccessActivity_ViewBinding(final CommentSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View first because the same object is needed for both the
    // typed field and the listener. The lookup fails with an exception naming the field if the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    view2131296365 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current one has
    // finished dispatching, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.commentSuccessTitleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'commentSuccessTitleTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_mine_comment, "field 'checkMineComment' and method 'onClick'");
    target.checkMineComment = Utils.castView(view, R.id.check_mine_comment, "field 'checkMineComment'", TextView.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_gift_tv, "field 'getGifTV' and method 'onClick'");
    target.getGifTV = Utils.castView(view, R.id.get_gift_tv, "field 'getGifTV'", TextView.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chaseLL = Utils.findRequiredViewAsType(source, R.id.chase_ll, "field 'chaseLL'", LinearLayout.class);
    target.noChaseCommentTV = Utils.findRequiredViewAsType(source, R.id.no_chasecomment_tv, "field 'noChaseCommentTV'", TextView.class);
    target.chaseCommentRV = Utils.findRequiredViewAsType(source, R.id.chase_comment_rv, "field 'chaseCommentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentSuccessActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.commentSuccessTitleTV = null;
    target.titleTV = null;
    target.checkMineComment = null;
    target.getGifTV = null;
    target.chaseLL = null;
    target.noChaseCommentTV = null;
    target.chaseCommentRV = null;

    // Removing the listeners releases the anonymous classes' hold on the captured activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
