/*
 * Connects a UserActivity to its layout. It finds eleven required views under a root, assigns them
 * to the activity's fields, and attaches debounced click listeners to the back button and the
 * logout text. Both listeners route to the same onClick, which tells the two apart by view id.
 * unbind clears the fields first and then detaches the two listeners through references kept here.
 * It refuses a second call by throwing IllegalStateException.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  private View view2131296365;

  private View view2131296917;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // The decor view is the search root, so this works only after setContentView has inflated a
    // layout that contains every listed view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws if the view is missing or is not of the requested class.
    // Changing a view's type in the layout therefore breaks binding at creation time.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.mine_info_iv, "field 'mImage'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mSex'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mBirthday'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.et_emali, "field 'mEmail'", TextView.class);
    target.mMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'mMarriage'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_out_tv, "field 'loginOutTV' and method 'onClick'");
    target.loginOutTV = Utils.castView(view, R.id.login_out_tv, "field 'loginOutTV'", TextView.class);
    view2131296917 = view;
    // The logout view's listener also calls onClick, so both branches of the activity's switch are
    // reached through this binding.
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
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.mBarTitle = null;
    target.mImage = null;
    target.mName = null;
    target.mSex = null;
    target.mBirthday = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mMarriage = null;
    target.mCity = null;
    target.loginOutTV = null;

    // The saved references are used here because target.backIV and target.loginOutTV were already
    // set to null above.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
  }
}
