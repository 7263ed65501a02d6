/*
 * Binds LoginActivity's phone and code inputs, its two buttons and its progress bar. It routes
 * both buttons' clicks to the activity's single onClick, which tells them apart by view id. The
 * button views are kept in fields so that unbind can remove their listeners after clearing the
 * activity's fields; a second unbind throws.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View attainCodeView;

  private View loginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, so the layout must already be set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneET'", EditText.class);
    target.smsCodeET = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'smsCodeET'", EditText.class);
    // The description string is used only in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.attain_code_tv, "field 'attainCodeTV' and method 'onClick'");
    target.attainCodeTV = Utils.castView(view, R.id.attain_code_tv, "field 'attainCodeTV'", TextView.class);
    attainCodeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again after the
    // first, so a double tap does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTV' and method 'onClick'");
    target.loginTV = Utils.castView(view, R.id.login_tv, "field 'loginTV'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneET = null;
    target.smsCodeET = null;
    target.attainCodeTV = null;
    target.loginTV = null;
    target.pb = null;

    // Listeners are removed so the views no longer hold the cleared target.
    attainCodeView.setOnClickListener(null);
    attainCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
