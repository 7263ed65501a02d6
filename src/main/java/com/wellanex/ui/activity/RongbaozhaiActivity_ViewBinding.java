/*
 * Wires RongbaozhaiActivity's fields and its back-button click to views looked up by id, and
 * clears them in unbind. The back-button id feeds both a field and the click handler: the view is
 * found once, cast to ImageView for mBarBack, and given the click listener. Required lookups throw
 * if an id is missing or the view has the wrong type, so a finished construction leaves no bound
 * field null.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.wellanex.R;
import com.youth.banner.Banner;

public class RongbaozhaiActivity_ViewBinding implements Unbinder {
  private RongbaozhaiActivity target;

  /**
   * Held so unbind can detach the click listener.
   */
  private View barBackView;

  @UiThread
  public RongbaozhaiActivity_ViewBinding(RongbaozhaiActivity target) {
    // Searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RongbaozhaiActivity_ViewBinding(final RongbaozhaiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBarBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws otherwise.
    target.mBarBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBarBack'", ImageView.class);
    barBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player_list_video, "field 'mPlayer'", PLVideoTextureView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mNewonRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mNewonRecycler'", RecyclerView.class);
    target.mTopRecycler = Utils.findRequiredViewAsType(source, R.id.top_recycler, "field 'mTopRecycler'", RecyclerView.class);
    target.mTuijianRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_tuijian, "field 'mTuijianRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RongbaozhaiActivity target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mPlayer = null;
    target.mBanner = null;
    target.mNewonRecycler = null;
    target.mTopRecycler = null;
    target.mTuijianRecycler = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
