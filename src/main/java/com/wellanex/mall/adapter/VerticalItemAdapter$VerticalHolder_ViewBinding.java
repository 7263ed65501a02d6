/*
 * Looks up the eight views of a VerticalHolder by id and assigns them to its fields, then nulls
 * them all on unbind. ButterKnife.bind finds this class from the holder's binary class name plus
 * "_ViewBinding".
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
import com.wellanex.ui.view.CircleImageView;

public class VerticalItemAdapter$VerticalHolder_ViewBinding implements Unbinder {
  private VerticalItemAdapter.VerticalHolder target;

  @UiThread
  public VerticalItemAdapter$VerticalHolder_ViewBinding(VerticalItemAdapter.VerticalHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: it throws if the id is missing from source or the view is not of
    // the named class, so the item layout must contain all eight ids with matching types.
    target.verticalLL = Utils.findRequiredViewAsType(source, R.id.verticalItemLL, "field 'verticalLL'", LinearLayout.class);
    target.watchNumTV = Utils.findRequiredViewAsType(source, R.id.watch_num_tv, "field 'watchNumTV'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'iv'", ImageView.class);
    target.praiseNumTV = Utils.findRequiredViewAsType(source, R.id.praise_num, "field 'praiseNumTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'titleTV'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.host_image, "field 'circleImageView'", CircleImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'nameTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.host_address, "field 'addressTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalItemAdapter.VerticalHolder target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field makes the holder drop its references to the item's views.
    target.verticalLL = null;
    target.watchNumTV = null;
    target.iv = null;
    target.praiseNumTV = null;
    target.titleTV = null;
    target.circleImageView = null;
    target.nameTV = null;
    target.addressTV = null;
  }
}
