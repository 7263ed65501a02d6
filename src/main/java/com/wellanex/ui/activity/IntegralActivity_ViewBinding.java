/*
 * Binds IntegralActivity's title, tab layout, pager and points view. It also attaches debouncing
 * click listeners to the back, questions and rules image views, and all three call the activity's
 * onClick. Those three clickable views are not stored in the activity; they are kept in this
 * object's view fields only so unbind can remove their listeners. unbind may run once: it clears
 * the target, nulls the four activity fields and detaches all three listeners.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already gone.
   */
  private IntegralActivity target;

  private View view2131296365;

  private View view2131297598;

  private View view2131296730;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Uses the decor view as the root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mScore'", TextView.class);
    // Required even though only the click is bound; a missing id throws here during construction.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The questions and rules views follow the same pattern: looked up for the click only, then
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.wenti_iv, "method 'onClick'");
    view2131297598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guize_iv, "method 'onClick'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    // Rejects repeated unbind calls before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mScore = null;

    // Each listener is removed before its view field is dropped, so the view no longer calls into
    // the activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
