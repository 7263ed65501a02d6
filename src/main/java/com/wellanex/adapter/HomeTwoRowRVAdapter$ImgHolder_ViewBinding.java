/*
 * Binds the three views of a HomeTwoRowRVAdapter.ImgHolder by id and clears them again on unbind,
 * in the form ButterKnife's generated bindings use. findRequiredViewAsType fails immediately if a
 * view is missing or of the wrong type. unbind may run once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.wellanex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class HomeTwoRowRVAdapter$ImgHolder_ViewBinding implements Unbinder {
  private HomeTwoRowRVAdapter.ImgHolder target;

  @UiThread
  public HomeTwoRowRVAdapter$ImgHolder_ViewBinding(HomeTwoRowRVAdapter.ImgHolder target,
      View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.adapter_home_two_row_ll, "field 'll'", LinearLayout.class);
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.adapter_home_two_row_iv, "field 'iconIV'", ImageView.class);
    target.iconTxt = Utils.findRequiredViewAsType(source, R.id.adapter_home_two_row_tv, "field 'iconTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTwoRowRVAdapter.ImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.iconIV = null;
    target.iconTxt = null;
  }
}
