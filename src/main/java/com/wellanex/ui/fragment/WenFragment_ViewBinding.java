/*
 * Assigns WenFragment's ten view fields from a root view and wires its two image shortcuts to the
 * fragment's onClick. The constructor finds each required view and casts it to the declared type.
 * For the two clickable images it also installs a debouncing listener that forwards the tapped
 * view, and it keeps those two views so unbind can detach them. unbind clears the target, nulls
 * all ten fields and removes both listeners, and throws if called a second time.
 */
package com.wellanex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.refresh.ptr_refresh.PtrFrameLayout;
import com.wellanex.R;
import com.youth.banner.Banner;

public class WenFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeat call is detected.
   */
  private WenFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the field below serves the same
   * purpose.
   */
  private View view2131297242;

  private View view2131297390;

  @UiThread
  public WenFragment_ViewBinding(final WenFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent or
    // the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PtrFrameLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.wen_banner, "field 'mBanner'", Banner.class);
    target.mAppreciateBanner = Utils.findRequiredViewAsType(source, R.id.wen_banner_02, "field 'mAppreciateBanner'", Banner.class);
    // These two images are both fields and click targets, so each is found once as a View, then
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rongbaozhai_iv, "field 'mRongBaoZhai' and method 'onClick'");
    target.mRongBaoZhai = Utils.castView(view, R.id.rongbaozhai_iv, "field 'mRongBaoZhai'", ImageView.class);
    view2131297242 = view;
    // Debouncing ignores repeat taps arriving before the next frame, so a fast double tap opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tangka_iv, "field 'mTangKa' and method 'onClick'");
    target.mTangKa = Utils.castView(view, R.id.tangka_iv, "field 'mTangKa'", ImageView.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four lists have no click binding, so unbind only nulls their fields.
    target.mNominateRecycler = Utils.findRequiredViewAsType(source, R.id.nominate_recycler, "field 'mNominateRecycler'", RecyclerView.class);
    target.mArtnewRecycler = Utils.findRequiredViewAsType(source, R.id.artnew_recycler, "field 'mArtnewRecycler'", RecyclerView.class);
    target.mDrawingRecycler01 = Utils.findRequiredViewAsType(source, R.id.recycler_item_01, "field 'mDrawingRecycler01'", RecyclerView.class);
    target.mDrawingRecycler02 = Utils.findRequiredViewAsType(source, R.id.recycler_item_02, "field 'mDrawingRecycler02'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenFragment target = this.target;
    // Reached on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRefreshLayout = null;
    target.mBanner = null;
    target.mAppreciateBanner = null;
    target.mRongBaoZhai = null;
    target.mTangKa = null;
    target.mNominateRecycler = null;
    target.mArtnewRecycler = null;
    target.mDrawingRecycler01 = null;
    target.mDrawingRecycler02 = null;

    // Removing the listeners drops the references they hold back to the fragment.
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
  }
}
