/*
 * Binds WebActivity's back button, title view and WebView from a root view, and sends back-button
 * clicks to the activity's onClick through a listener that drops rapid repeats. A binding sets
 * everything up in its constructor and undoes it in unbind, which throws if called a second time.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view2131296365;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBarBack' and method 'onClick'");
    target.mBarBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBarBack'", ImageView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    // Each lookup throws when its id is missing from the source view or the view has another type,
    // with the quoted field name in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.order_web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.webView = null;

    // The stored button is the only way left to reach this view, since the activity's field was
    // just set to null.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
