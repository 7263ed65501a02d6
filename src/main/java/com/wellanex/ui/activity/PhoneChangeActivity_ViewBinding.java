/*
 * Connects PhoneChangeActivity's view fields and click handler to a view tree. The constructor
 * finds each required view by id, casts it into the matching activity field and, for the back,
 * code and bind views, installs a debouncing listener that forwards to onClick. Those three views
 * are also kept here so unbind can detach their listeners after clearing the activity's fields;
 * unbind may be called only once.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class PhoneChangeActivity_ViewBinding implements Unbinder {
  private PhoneChangeActivity target;

  private View mBackView;
  private View mCodeView;
  private View mBindView;

  @UiThread
  public PhoneChangeActivity_ViewBinding(PhoneChangeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneChangeActivity_ViewBinding(final PhoneChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener passes a click on only while its shared enabled flag is set and
    // clears it until a posted task restores it, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mCodebut' and method 'onClick'");
    target.mCodebut = Utils.castView(view, R.id.tv_code, "field 'mCodebut'", TextView.class);
    mCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mBind' and method 'onClick'");
    target.mBind = Utils.castView(view, R.id.tv_bind, "field 'mBind'", TextView.class);
    mBindView = view;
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
    PhoneChangeActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mPhone = null;
    target.mCode = null;
    target.mCodebut = null;
    target.mBind = null;

    // Listeners are removed through the stored views because the activity fields were just set to
    // null.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mCodeView.setOnClickListener(null);
    mCodeView = null;
    mBindView.setOnClickListener(null);
    mBindView = null;
  }
}
