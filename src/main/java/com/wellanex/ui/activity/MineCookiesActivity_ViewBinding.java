/*
 * Looks up each view MineCookiesActivity needs in a source view hierarchy, stores it in the
 * activity's fields, and sends clicks on four of them to the activity's onClick, which switches on
 * the clicked view's id. The one-argument constructor searches the window's decor view; the
 * two-argument one does the lookups. unbind reverses this: it clears the activity's fields,
 * detaches the four click listeners and drops its own references, and may run only once per
 * binding.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class MineCookiesActivity_ViewBinding implements Unbinder {
  private MineCookiesActivity target;

  /**
   * Each view2131... field keeps one clickable view so unbind can detach its listener later; this
   * one holds bar_iv_back.
   */
  private View view2131296365;

  private View view2131296370;

  private View view2131297520;

  private View view2131297462;

  /**
   * Uses the decor view as the root, so every id is searched across the whole window.
   */
  @UiThread
  public MineCookiesActivity_ViewBinding(MineCookiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCookiesActivity_ViewBinding(final MineCookiesActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method this view serves, and appears in the error raised
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBack'", ImageView.class);
    view2131296365 = view;
    // The listener forwards the tapped view itself, so one onClick can tell the four buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_tv_set, "field 'mSetting' and method 'onClick'");
    target.mSetting = Utils.castView(view, R.id.bar_tv_set, "field 'mSetting'", TextView.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBottom and mCookiesRecycler get no listener, since onClick does not handle their ids.
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mIsCheck' and method 'onClick'");
    target.mIsCheck = Utils.castView(view, R.id.tv_select_all, "field 'mIsCheck'", TextView.class);
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.tv_delete, "field 'mDelete'", TextView.class);
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCookiesRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mCookiesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCookiesActivity target = this.target;
    // target is null after the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSetting = null;
    target.mBottom = null;
    target.mIsCheck = null;
    target.mDelete = null;
    target.mCookiesRecycler = null;

    // Listeners are removed through the stored views, because the matching activity fields were
    // just set to null.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
  }
}
