/*
 * Connects an AllAdapter.HostHolder's five view fields to the views with matching ids inside a
 * host row, and clears them again on unbind. The constructor runs on the UI thread with the row's
 * root view. Unbind may run only once: a second call finds target null and throws.
 */
package com.wellanex.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.ui.view.CircleImageView;

public class AllAdapter$HostHolder_ViewBinding implements Unbinder {
  private AllAdapter.HostHolder target;

  @UiThread
  public AllAdapter$HostHolder_ViewBinding(AllAdapter.HostHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is missing or the view has
    // another type, rather than leaving the field null.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.host_circle_imageview, "field 'circleImageView'", CircleImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.host_name_tv, "field 'nameTV'", TextView.class);
    target.fansNumTV = Utils.findRequiredViewAsType(source, R.id.host_fans_num_tv, "field 'fansNumTV'", TextView.class);
    target.careIV = Utils.findRequiredViewAsType(source, R.id.host_care_iv, "field 'careIV'", ImageView.class);
    target.hostRL = Utils.findRequiredViewAsType(source, R.id.host_rl, "field 'hostRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAdapter.HostHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.nameTV = null;
    target.fansNumTV = null;
    target.careIV = null;
    target.hostRL = null;
  }
}
