/*
 * Connects StoreWebActivity's title and web view fields to its layout and wires the back button to
 * the activity's onClick. The button is kept so unbind can detach its listener and null the
 * fields.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class StoreWebActivity_ViewBinding implements Unbinder {
  private StoreWebActivity target;

  private View view2131296365;

  @UiThread
  public StoreWebActivity_ViewBinding(StoreWebActivity target) {
    // Binds against the decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreWebActivity_ViewBinding(final StoreWebActivity target, View source) {
    this.target = target;

    View view;
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    // Throws at bind time if order_web is missing from the layout or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.order_web, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    // Rapid repeated clicks are dropped by the debouncing listener before reaching onClick.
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
    StoreWebActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;
    target.webView = null;

    // Detaching the listener stops the button from holding the activity after unbind.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
