/*
 * Binds the live fragment's back icon, tab row and frame from an inflated layout. It sends
 * back-icon clicks to the fragment's onClick. unbind clears those fields and detaches the click
 * listener, and may be called only once.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class LiveFrg_ViewBinding implements Unbinder {
  private LiveFrg target;

  /**
   * Holds the back icon so that unbind can remove the listener attached to it.
   */
  private View view2131296638;

  @UiThread
  public LiveFrg_ViewBinding(final LiveFrg target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frg_live_back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.frg_live_back_iv, "field 'backIV'", ImageView.class);
    view2131296638 = view;
    // The listener captures target, so the icon keeps the fragment reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.live_tablayout, "field 'tabLayout'", TabLayout.class);
    target.liveFrameLayout = Utils.findRequiredViewAsType(source, R.id.frg_live_framelayout, "field 'liveFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFrg target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.tabLayout = null;
    target.liveFrameLayout = null;

    // Detaching the listener releases the view's reference to the fragment captured in it.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
