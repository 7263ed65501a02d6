/*
 * Finds the views of the screen for adding a follow-up comment inside a root view and stores them
 * in the activity's fields. It also sends taps on the back icon and the publish text to the
 * activity's onClick. All binding happens once, in the constructor, on the UI thread. unbind
 * reverses it by clearing every field and removing both click listeners, and it may run only once:
 * the nulled target marks that it has already run.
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

public class AppendCommentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private AppendCommentActivity target;

  /**
   * The back icon view, kept only so unbind can remove the click listener set on it.
   */
  private View view2131296350;

  /**
   * The publish text view, kept for the same reason: unbind detaches its listener through this
   * reference.
   */
  private View view2131297120;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view;
   * otherwise the required lookups below fail.
   */
  @UiThread
  public AppendCommentActivity_ViewBinding(AppendCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppendCommentActivity_ViewBinding(final AppendCommentActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView and then castView, instead of one typed lookup, because the plain View
    // is needed again below to attach the listener; the description string names both the field
    // and the method for error messages.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    view2131296350 = view;
    // The debouncing listener turns rapid repeated taps into a single onClick call, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no click handler, so one typed lookup is enough and no extra
    // reference is kept for them.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.barRL = Utils.findRequiredViewAsType(source, R.id.bar, "field 'barRL'", RelativeLayout.class);
    target.setTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_set, "field 'setTV'", TextView.class);
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_tv, "field 'publishTV' and method 'onClick'");
    target.publishTV = Utils.castView(view, R.id.publish_tv, "field 'publishTV'", TextView.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsIV = Utils.findRequiredViewAsType(source, R.id.goods_iv, "field 'goodsIV'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsSkuTV = Utils.findRequiredViewAsType(source, R.id.goods_sku, "field 'goodsSkuTV'", TextView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'descriptionTxt'", TextView.class);
    // The type check against MyRatingBar fails if the layout puts a different view class under
    // this id.
    target.descriptionRB = Utils.findRequiredViewAsType(source, R.id.description_match_rb, "field 'descriptionRB'", MyRatingBar.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.description_match_tv, "field 'descriptionTV'", TextView.class);
    target.commentET = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentET'", EditText.class);
    target.addPicRV = Utils.findRequiredViewAsType(source, R.id.addpic_rv, "field 'addPicRV'", RecyclerView.class);
    target.addPicVideoQuesIV = Utils.findRequiredViewAsType(source, R.id.addpicvideo_ques_iv, "field 'addPicVideoQuesIV'", ImageView.class);
    target.storeScoreTxt = Utils.findRequiredViewAsType(source, R.id.store_score_tv, "field 'storeScoreTxt'", TextView.class);
    target.expressServiceTxt = Utils.findRequiredViewAsType(source, R.id.express_service_txt, "field 'expressServiceTxt'", TextView.class);
    target.serviceAttitudeTxt = Utils.findRequiredViewAsType(source, R.id.service_attitude_txt, "field 'serviceAttitudeTxt'", TextView.class);
    target.expressServiceRB = Utils.findRequiredViewAsType(source, R.id.express_service_rb, "field 'expressServiceRB'", MyRatingBar.class);
    target.serviceAttitudeRB = Utils.findRequiredViewAsType(source, R.id.service_attitude_rb, "field 'serviceAttitudeRB'", MyRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppendCommentActivity target = this.target;
    // A second unbind would otherwise dereference the listener fields after they were nulled; this
    // turns that case into a clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.barRL = null;
    target.setTV = null;
    target.commentTitle = null;
    target.publishTV = null;
    target.goodsIV = null;
    target.goodsTitle = null;
    target.goodsSkuTV = null;
    target.descriptionTxt = null;
    target.descriptionRB = null;
    target.descriptionTV = null;
    target.commentET = null;
    target.addPicRV = null;
    target.addPicVideoQuesIV = null;
    target.storeScoreTxt = null;
    target.expressServiceTxt = null;
    target.serviceAttitudeTxt = null;
    target.expressServiceRB = null;
    target.serviceAttitudeRB = null;

    // Removes the anonymous listeners, which capture the activity, so the views no longer keep it
    // reachable after unbind.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
  }
}
