/*
 * Binds an OperateMessageActivity's close, back, delete and all-delete views and its message
 * RecyclerView to the activity's fields, and sends clicks on the four clickable views to the
 * activity's single onClick. The constructor looks up each view by resource id under a root view
 * and casts it to the field's type. Each clickable view is also kept in a private field so that
 * unbind can detach its listener later. The activity's layout must already be set when the binding
 * is built, because every lookup is required. unbind can be called only once.
 */
package com.wellanex.mall.activity;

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

public class OperateMessageActivity_ViewBinding implements Unbinder {
  private OperateMessageActivity target;

  /**
   * This field is kept only so that unbind can clear the listener on the close view. The other
   * three view fields below do the same for the back, delete and all-delete views.
   */
  private View view2131296450;

  private View view2131296350;

  private View view2131296513;

  private View view2131296319;

  @UiThread
  public OperateMessageActivity_ViewBinding(OperateMessageActivity target) {
    // The window's decor view is the search root, so any id in the activity's content tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperateMessageActivity_ViewBinding(final OperateMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIV' and method 'onClick'");
    target.closeIV = Utils.castView(view, R.id.close_iv, "field 'closeIV'", ImageView.class);
    view2131296450 = view;
    // The debouncing listener ignores a rapid repeat click. All four views share the target's
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // msgRV has no click handler, so it is found and cast in one call and is not stored for
    // unbind.
    target.msgRV = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msgRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTV' and method 'onClick'");
    target.deleteTV = Utils.castView(view, R.id.delete_tv, "field 'deleteTV'", TextView.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_delete_tv, "field 'allDeleteTV' and method 'onClick'");
    target.allDeleteTV = Utils.castView(view, R.id.all_delete_tv, "field 'allDeleteTV'", TextView.class);
    view2131296319 = view;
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
    OperateMessageActivity target = this.target;
    // this.target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIV = null;
    target.backIV = null;
    target.msgRV = null;
    target.deleteTV = null;
    target.allDeleteTV = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable.
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
