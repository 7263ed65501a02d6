/*
 * Assigns LivingInfoFrg's scroll view, two linear layouts, a text view and a list from an inflated
 * layout, then clears them in unbind. No listeners are attached, so unbinding only nulls fields.
 * The binding may be released only once.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.ui.view.MyScrollView;

public class LivingInfoFrg_ViewBinding implements Unbinder {
  private LivingInfoFrg target;

  @UiThread
  public LivingInfoFrg_ViewBinding(LivingInfoFrg target, View source) {
    this.target = target;

    // Each lookup stops binding with an error naming the field if the id is missing or its view
    // has another type.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'myScrollView'", MyScrollView.class);
    target.briefLL = Utils.findRequiredViewAsType(source, R.id.live_brief_introduction_ll, "field 'briefLL'", LinearLayout.class);
    target.briefTV = Utils.findRequiredViewAsType(source, R.id.live_brief_introduction_tv, "field 'briefTV'", TextView.class);
    target.stampLL = Utils.findRequiredViewAsType(source, R.id.live_stamp_ll, "field 'stampLL'", LinearLayout.class);
    target.stampRV = Utils.findRequiredViewAsType(source, R.id.live_stamp_rv, "field 'stampRV'", RecyclerView.class);
  }

  /**
   * Overrides must call super. Otherwise the fragment keeps holding these views after its layout
   * is discarded.
   */
  @Override
  @CallSuper
  public void unbind() {
    LivingInfoFrg target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myScrollView = null;
    target.briefLL = null;
    target.briefTV = null;
    target.stampLL = null;
    target.stampRV = null;
  }
}
