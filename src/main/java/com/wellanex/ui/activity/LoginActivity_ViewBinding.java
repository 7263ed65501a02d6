/*
 * Connects a LoginActivity to its views. The constructor looks up the title text view and stores
 * it in the activity. It also routes clicks on the back button and the tv_weixin view to the
 * activity's onClick, through listeners that ignore rapid repeat taps. Both clicked views are kept
 * in fields so that unbind can detach their listeners. unbind then clears the target and every
 * stored view.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0800f3;

  private View view7f08011d;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, every id is searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin, "method 'onClick'");
    view7f08011d = view;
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
    LoginActivity target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f08011d.setOnClickListener(null);
    view7f08011d = null;
  }
}
