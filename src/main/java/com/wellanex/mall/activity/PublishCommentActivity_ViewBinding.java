/*
 * Connects PublishCommentActivity's annotated fields to the views in its layout and routes taps on
 * the publish and back views to its onClick. The constructor looks up each id in the given root
 * view and throws if a required view is missing or has the wrong type. It keeps the two tapped
 * views so that unbind can later detach their listeners and clear every field. unbind may run
 * once; a second call throws.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.mall.view.MyRatingBar;

public class PublishCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private PublishCommentActivity target;

  /**
   * Held only so unbind can remove the click listener installed on it.
   */
  private View publishClickView;

  private View backClickView;

  @UiThread
  public PublishCommentActivity_ViewBinding(PublishCommentActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCommentActivity_ViewBinding(final PublishCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is absent or the view
    // has another type.
    target.backIV = Utils.findRequiredViewAsType(source, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.barRL = Utils.findRequiredViewAsType(source, R.id.bar, "field 'barRL'", RelativeLayout.class);
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    // publish_tv both fills publishTV and receives the click handler, so it is looked up once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.publish_tv, "field 'publishTV' and method 'onClick'");
    target.publishTV = Utils.castView(view, R.id.publish_tv, "field 'publishTV'", TextView.class);
    publishClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_set, "field 'setTV'", TextView.class);
    target.goodsIV = Utils.findRequiredViewAsType(source, R.id.goods_iv, "field 'goodsIV'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsSkuTV = Utils.findRequiredViewAsType(source, R.id.goods_sku, "field 'goodsSkuTV'", TextView.class);
    target.descriptionRB = Utils.findRequiredViewAsType(source, R.id.description_match_rb, "field 'descriptionRB'", MyRatingBar.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.description_match_tv, "field 'descriptionTV'", TextView.class);
    target.commentET = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentET'", EditText.class);
    target.addPicRV = Utils.findRequiredViewAsType(source, R.id.addpic_rv, "field 'addPicRV'", RecyclerView.class);
    target.addPicVideoQuesIV = Utils.findRequiredViewAsType(source, R.id.addpicvideo_ques_iv, "field 'addPicVideoQuesIV'", ImageView.class);
    target.expressServiceRB = Utils.findRequiredViewAsType(source, R.id.express_service_rb, "field 'expressServiceRB'", MyRatingBar.class);
    target.serviceAttitudeRB = Utils.findRequiredViewAsType(source, R.id.service_attitude_rb, "field 'serviceAttitudeRB'", MyRatingBar.class);
    // back_iv is bound only for its click; no field holds it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backClickView = view;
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
    PublishCommentActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.barRL = null;
    target.commentTitle = null;
    target.publishTV = null;
    target.setTV = null;
    target.goodsIV = null;
    target.goodsTitle = null;
    target.goodsSkuTV = null;
    target.descriptionRB = null;
    target.descriptionTV = null;
    target.commentET = null;
    target.addPicRV = null;
    target.addPicVideoQuesIV = null;
    target.expressServiceRB = null;
    target.serviceAttitudeRB = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    publishClickView.setOnClickListener(null);
    publishClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
