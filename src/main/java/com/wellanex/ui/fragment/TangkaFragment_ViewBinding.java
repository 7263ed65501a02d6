/*
 * Ties TangkaFragment to its inflated layout: the constructor stores title_tv and web_view into
 * mTitle and webView, and unbind nulls both so the fragment keeps neither view.
 */
package com.wellanex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

/**
 * Connects TangkaFragment's fields to the views found under source. unbind reverses this and may run
 * only once.
 */
public class TangkaFragment_ViewBinding implements Unbinder {
  private TangkaFragment target;

  @UiThread
  public TangkaFragment_ViewBinding(TangkaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text names
    // the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangkaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.webView = null;
  }
}
