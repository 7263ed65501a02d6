/*
 * Binds the banner ImageView of a WebHolder by id and nulls it on unbind; the lookup throws if the
 * id is missing or is not an ImageView, and a second unbind throws.
 */
package com.wellanex.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class WebAdapter$WebHolder_ViewBinding implements Unbinder {
  private WebAdapter.WebHolder target;

  @UiThread
  public WebAdapter$WebHolder_ViewBinding(WebAdapter.WebHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebAdapter.WebHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
