/*
 * Binds RoomFragment's video view, close button and ViewPager from the given view. Each one is
 * required, so a missing id throws. Close-button clicks go through a debouncing listener to
 * onClick. unbind nulls the three fields, detaches the click listener, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.wellanex.R;

public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  private View closeIVView;

  @UiThread
  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    this.target = target;

    View view;
    target.textureView = Utils.findRequiredViewAsType(source, R.id.play_video_view, "field 'textureView'", PLVideoTextureView.class);
    // The close button is first found as a plain View, so the same reference can be cast into the
    // field and also kept in closeIVView for removing the listener later.
    view = Utils.findRequiredView(source, R.id.play_close_iv, "field 'closeIV' and method 'onClick'");
    target.closeIV = Utils.castView(view, R.id.play_close_iv, "field 'closeIV'", ImageView.class);
    closeIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.play_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.closeIV = null;
    target.vp = null;

    closeIVView.setOnClickListener(null);
    closeIVView = null;
  }
}
