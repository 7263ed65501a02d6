/*
 * Wires BindingPhoneActivity's views and click handling from a root view, and removes them again
 * in unbind. The constructor looks up each required view by id, casts it and stores it in the
 * activity's field. For the back button, the code button and the bind button, it also keeps the
 * view in a field here and sends its clicks through a debouncing listener to the activity's single
 * onClick. unbind may run only once; it nulls the activity fields and detaches the listeners, so
 * the views no longer point back at the activity.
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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BindingPhoneActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view2131296365;

  private View view2131297456;

  private View view2131297445;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBack'", ImageView.class);
    view2131296365 = view;
    // All three clickable views forward to the same target.onClick, which must tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without click handling are found and type-checked in one call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mCodebut' and method 'onClick'");
    target.mCodebut = Utils.castView(view, R.id.tv_code, "field 'mCodebut'", TextView.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(view, R.id.tv_bind, "field 'mLogin'", TextView.class);
    view2131297445 = view;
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
    BindingPhoneActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mImage = null;
    target.mPhone = null;
    target.mCode = null;
    target.mCodebut = null;
    target.mLogin = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131297445.setOnClickListener(null);
    view2131297445 = null;
  }
}
