/*
 * Connects an AllAdapter.RoomHolder's layout, video view and three text fields to the views with
 * matching ids in a room row. Unbind nulls those fields and drops the holder reference.
 */
package com.wellanex.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class AllAdapter$RoomHolder_ViewBinding implements Unbinder {
  private AllAdapter.RoomHolder target;

  @UiThread
  public AllAdapter$RoomHolder_ViewBinding(AllAdapter.RoomHolder target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a view of another class raises an error naming
    // the quoted field.
    target.roomRL = Utils.findRequiredViewAsType(source, R.id.room_rl, "field 'roomRL'", RelativeLayout.class);
    target.roomVideoView = Utils.findRequiredViewAsType(source, R.id.room_videoview, "field 'roomVideoView'", VideoView.class);
    target.roomNameTV = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'roomNameTV'", TextView.class);
    target.roomContentTV = Utils.findRequiredViewAsType(source, R.id.room_content_tv, "field 'roomContentTV'", TextView.class);
    target.watchNumTV = Utils.findRequiredViewAsType(source, R.id.room_watch_num_tv, "field 'watchNumTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAdapter.RoomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of nulling the fields twice.
    this.target = null;

    target.roomRL = null;
    target.roomVideoView = null;
    target.roomNameTV = null;
    target.roomContentTV = null;
    target.watchNumTV = null;
  }
}
