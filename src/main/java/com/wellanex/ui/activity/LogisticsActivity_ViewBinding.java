/*
 * Binds LogisticsActivity's annotated fields to views found under a root view. It routes clicks on
 * tv_more, the back button and tv_copy to the activity's single onClick, which tells them apart by
 * view id. Each clickable view is held in its own field so that unbind can remove its listener.
 * unbind nulls the target and all eight view fields, and a second call throws
 * IllegalStateException.
 */
package com.wellanex.ui.activity;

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

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  private View view7f08041d;

  private View view7f0800f3;

  private View view7f080255;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitls = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitls'", TextView.class);
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mGoodsImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name_text, "field 'mName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_number_text, "field 'mNumber'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    // tv_more is both a field and a click source. It is found once as a plain View, cast to
    // TextView for mMore, and the same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.tv_more, "field 'mMore'", TextView.class);
    view7f08041d = view;
    // The debouncing listener ignores a second click that arrives straight after the first, so a
    // quick double tap on tv_more toggles the list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mInfo is looked up as a RecyclerView; if the layout's recycler_view is another type, the
    // lookup throws.
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view7f080255 = view;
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
    // Copying target into a local before nulling the field lets the method keep clearing the
    // activity's views afterwards.
    LogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitls = null;
    target.mGoodsImage = null;
    target.mName = null;
    target.mNumber = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mMore = null;
    target.mInfo = null;

    // Removing each listener drops the view's reference to the anonymous listener, which itself
    // holds the activity.
    view7f08041d.setOnClickListener(null);
    view7f08041d = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f080255.setOnClickListener(null);
    view7f080255 = null;
  }
}
