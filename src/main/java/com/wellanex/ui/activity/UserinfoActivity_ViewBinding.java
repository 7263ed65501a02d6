/*
 * Connects UserinfoActivity's nine annotated view fields and eight clickable rows to views under a
 * root view, and releases them in unbind. Each required lookup fails, naming the quoted field or
 * method, if its id is missing from the layout. Every clickable row gets its own debouncing
 * listener. Each listener forwards to the single onClick, which switches on the view id. The row
 * views are kept in fields only so that unbind can remove their listeners.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.ui.view.CircleImageView;

public class UserinfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still live.
   */
  private UserinfoActivity target;

  /**
   * One field per click-bound view. Each is assigned once in the constructor and cleared once in
   * unbind, so adding a clickable row needs an entry in both places.
   */
  private View view2131296365;

  private View view2131297218;

  private View view2131297227;

  private View view2131297231;

  private View view2131297217;

  private View view2131297228;

  private View view2131297226;

  private View view2131297216;

  @UiThread
  public UserinfoActivity_ViewBinding(UserinfoActivity target) {
    // Using the window's decor view as the root makes the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserinfoActivity_ViewBinding(final UserinfoActivity target, View source) {
    this.target = target;

    View view;
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.mine_info_iv, "field 'mImage'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mSex'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mBirthday'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    // The email field is bound to the id et_emali exactly as it is spelled in R.id.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.et_emali, "field 'mEmail'", EditText.class);
    target.mMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'mMarriage'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mCity'", TextView.class);
    // The back button is looked up as a plain View because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    // Every listener captures the final target and forwards the debounced click to onClick. There
    // each row is picked by its id, so a new row also needs a case in that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "method 'onClick'");
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_marriage, "method 'onClick'");
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address row is the last of the eight clickable views. The city choice itself is handled
    // by the presenter.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    view2131297216 = view;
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
    UserinfoActivity target = this.target;
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard holds even if a later step fails.
    this.target = null;

    target.mBarTitle = null;
    target.mImage = null;
    target.mName = null;
    target.mSex = null;
    target.mBirthday = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mMarriage = null;
    target.mCity = null;

    // Removing each listener drops the activity reference it captured; then the stored view is
    // released.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
  }
}
