/*
 * Looks up the three views of a ThreeHolder by id and assigns them to its fields, then clears
 * those fields again on unbind. ButterKnife.bind finds this class from the holder's binary class
 * name plus "_ViewBinding".
 */
package com.wellanex.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ThreeItemAdapter$ThreeHolder_ViewBinding implements Unbinder {
  private ThreeItemAdapter.ThreeHolder target;

  @UiThread
  public ThreeItemAdapter$ThreeHolder_ViewBinding(ThreeItemAdapter.ThreeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and names the field in the message.
    target.itemLL = Utils.findRequiredViewAsType(source, R.id.three_item_ll, "field 'itemLL'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeItemAdapter.ThreeHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLL = null;
    target.iv = null;
    target.tv = null;
  }
}
