/*
 * Binds MenuWebActivity's title text view and WebView under a root view. It routes back-button
 * clicks to the activity's onClick through a debouncing listener. The back button is stored here
 * so that unbind can detach its listener. unbind clears the target and both fields, and throws
 * IllegalStateException if it is called again.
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

public class MenuWebActivity_ViewBinding implements Unbinder {
  private MenuWebActivity target;

  private View view7f0800f3;

  @UiThread
  public MenuWebActivity_ViewBinding(MenuWebActivity target) {
    // When only the activity is given, ids are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuWebActivity_ViewBinding(final MenuWebActivity target, View source) {
    this.target = target;

    View view;
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.order_web, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view7f0800f3 = view;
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
    MenuWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;
    target.webView = null;

    // Detaching the listener releases the anonymous listener, which holds the activity.
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
  }
}
