/*
 * Wires LivingInteractFrg to an inflated view and later undoes that wiring. The constructor finds
 * each id in source and casts it to the field's type, storing it straight into the fragment's
 * fields. For ten views it also installs a debouncing listener that forwards to target.onClick,
 * and keeps the view so unbind can take the listener off again. unbind nulls all 21 view fields
 * and all ten listeners, then marks itself cleared by dropping target. A second call throws.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.mall.view.AutoVeticalRecyclerview;
import com.wellanex.mall.view.PraiseInconView;
import com.wellanex.ui.view.CircleImageView;

public class LivingInteractFrg_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind treats null as the sign that bindings are already cleared.
   */
  private LivingInteractFrg target;

  /**
   * Each clicked-view field exists only so unbind can remove the listener it set, and is null
   * after unbind.
   */
  private View headerClickedView;
  private View careClickedView;
  private View idNumberClickedView;
  private View intimacyWaitGetClickedView;
  private View intimacyGetClickedView;
  private View goodsNumClickedView;
  private View commentClickedView;
  private View informClickedView;
  private View shareClickedView;
  private View praiseClickedView;

  /**
   * Must run on the UI thread; every field is assigned before the constructor returns, so code
   * that runs right after binding can read any view.
   */
  @UiThread
  public LivingInteractFrg_ViewBinding(final LivingInteractFrg target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredView throws if the id is absent from source, and the string names the field and
    // method in that error; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.circle_imageview, "field 'headerIV' and method 'onClick'");
    target.headerIV = Utils.castView(view, R.id.circle_imageview, "field 'headerIV'", CircleImageView.class);
    headerClickedView = view;
    // DebouncingOnClickListener passes a click to doClick only when its debounce allows, so rapid
    // repeat taps can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and the fragment's switch picks an action by its id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener.
    target.hostNameTV = Utils.findRequiredViewAsType(source, R.id.host_name_tv, "field 'hostNameTV'", TextView.class);
    target.hostCityTV = Utils.findRequiredViewAsType(source, R.id.host_city_tv, "field 'hostCityTV'", TextView.class);
    target.watchNumTV = Utils.findRequiredViewAsType(source, R.id.watch_num_tv, "field 'watchNumTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.care_iv, "field 'careIV' and method 'onClick'");
    target.careIV = Utils.castView(view, R.id.care_iv, "field 'careIV'", ImageView.class);
    careClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idnumber_fl, "field 'idNumberFL' and method 'onClick'");
    target.idNumberFL = Utils.castView(view, R.id.idnumber_fl, "field 'idNumberFL'", FrameLayout.class);
    idNumberClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idNumberTV = Utils.findRequiredViewAsType(source, R.id.idnumber_tv, "field 'idNumberTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intimacy_wait_get_ll, "field 'intimacyWaitGetLL' and method 'onClick'");
    target.intimacyWaitGetLL = Utils.castView(view, R.id.intimacy_wait_get_ll, "field 'intimacyWaitGetLL'", LinearLayout.class);
    intimacyWaitGetClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.intimacyWaitGetValueTV = Utils.findRequiredViewAsType(source, R.id.intimacy_wait_get_value_tv, "field 'intimacyWaitGetValueTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intimacy_get_ll, "field 'intimacyGetLL' and method 'onClick'");
    target.intimacyGetLL = Utils.castView(view, R.id.intimacy_get_ll, "field 'intimacyGetLL'", LinearLayout.class);
    intimacyGetClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.intimacyValueTV = Utils.findRequiredViewAsType(source, R.id.intimacy_value_tv, "field 'intimacyValueTV'", TextView.class);
    target.consumerStateTV = Utils.findRequiredViewAsType(source, R.id.consumer_state_tv, "field 'consumerStateTV'", TextView.class);
    // The field type AutoVeticalRecyclerview must match the view declared in the layout, or the
    // cast check fails.
    target.autoVerticalRV = Utils.findRequiredViewAsType(source, R.id.comment_scroll_rv, "field 'autoVerticalRV'", AutoVeticalRecyclerview.class);
    target.praiseNumTV = Utils.findRequiredViewAsType(source, R.id.praise_num_tv, "field 'praiseNumTV'", TextView.class);
    target.bottomLL = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_num_tv, "field 'goodsNumTV' and method 'onClick'");
    target.goodsNumTV = Utils.castView(view, R.id.goods_num_tv, "field 'goodsNumTV'", TextView.class);
    goodsNumClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_et, "field 'commentET' and method 'onClick'");
    target.commentET = Utils.castView(view, R.id.comment_et, "field 'commentET'", EditText.class);
    commentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inform_iv, "field 'informIV' and method 'onClick'");
    target.informIV = Utils.castView(view, R.id.inform_iv, "field 'informIV'", ImageView.class);
    informClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIV' and method 'onClick'");
    target.shareIV = Utils.castView(view, R.id.share_iv, "field 'shareIV'", ImageView.class);
    shareClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praise_iv, "field 'praiseIV' and method 'onClick'");
    target.praiseIV = Utils.castView(view, R.id.praise_iv, "field 'praiseIV'", ImageView.class);
    praiseClickedView = view;
    // The praise view is wired last of the clickable views; its clicks drive the counter and the
    // icon loop in the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // praiseInconView is the view that receives the floating icons from run().
    target.praiseInconView = Utils.findRequiredViewAsType(source, R.id.praise_iconview, "field 'praiseInconView'", PraiseInconView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingInteractFrg target = this.target;
    // A second unbind throws IllegalStateException instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is read into a local first, so the fields below can still be cleared after the marker
    // is dropped.
    this.target = null;

    // After this the fragment's view fields are null, and any later access to them throws
    // NullPointerException.
    target.headerIV = null;
    target.hostNameTV = null;
    target.hostCityTV = null;
    target.watchNumTV = null;
    target.careIV = null;
    target.idNumberFL = null;
    target.idNumberTV = null;
    target.intimacyWaitGetLL = null;
    target.intimacyWaitGetValueTV = null;
    target.intimacyGetLL = null;
    target.intimacyValueTV = null;
    target.consumerStateTV = null;
    target.autoVerticalRV = null;
    target.praiseNumTV = null;
    target.bottomLL = null;
    target.goodsNumTV = null;
    target.commentET = null;
    target.informIV = null;
    target.shareIV = null;
    target.praiseIV = null;
    target.praiseInconView = null;

    // The listeners capture target, so removing them breaks the link from each view back to the
    // fragment.
    headerClickedView.setOnClickListener(null);
    headerClickedView = null;
    careClickedView.setOnClickListener(null);
    careClickedView = null;
    idNumberClickedView.setOnClickListener(null);
    idNumberClickedView = null;
    intimacyWaitGetClickedView.setOnClickListener(null);
    intimacyWaitGetClickedView = null;
    intimacyGetClickedView.setOnClickListener(null);
    intimacyGetClickedView = null;
    goodsNumClickedView.setOnClickListener(null);
    goodsNumClickedView = null;
    commentClickedView.setOnClickListener(null);
    commentClickedView = null;
    informClickedView.setOnClickListener(null);
    informClickedView = null;
    shareClickedView.setOnClickListener(null);
    shareClickedView = null;
    praiseClickedView.setOnClickListener(null);
    praiseClickedView = null;
  }
}
