/*
 * Binds ZeroproductActivity's nine view fields from a root view. Seven of them, the back button,
 * the rules icon and the five grade tabs, send clicks to the activity's single onClick, which
 * tells them apart by view id. Each clickable view is also stored in a view field here, so unbind
 * can remove its listener after the activity's fields are cleared. The constructor does all
 * lookups at once, and unbind is valid exactly once per binding.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ZeroproductActivity_ViewBinding implements Unbinder {
  private ZeroproductActivity target;

  /**
   * These seven fields keep the clickable views in the order they are bound: the back button, the
   * rules icon, then grade tabs one to five. Each is set when its listener is attached.
   */
  private View view2131296365;

  private View view2131296848;

  private View view2131296717;

  private View view2131296718;

  private View view2131296719;

  private View view2131296720;

  private View view2131296721;

  @UiThread
  public ZeroproductActivity_ViewBinding(ZeroproductActivity target) {
    // Roots the lookups at the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZeroproductActivity_ViewBinding(final ZeroproductActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the view is found untyped, cast into the activity
    // field, saved, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBarBack' and method 'onClick'");
    target.mBarBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBarBack'", ImageView.class);
    view2131296365 = view;
    // DebouncingOnClickListener lets only the first of several rapid taps through, across all
    // seven views. A quick double tap on two tabs therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is only looked up and cast, with no listener and no saved view.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rule, "field 'mRule' and method 'onClick'");
    target.mRule = Utils.castView(view, R.id.iv_rule, "field 'mRule'", ImageView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_ll_01, "field 'mTabGrade01' and method 'onClick'");
    target.mTabGrade01 = Utils.castView(view, R.id.grade_ll_01, "field 'mTabGrade01'", LinearLayout.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_ll_02, "field 'mTabGrade02' and method 'onClick'");
    target.mTabGrade02 = Utils.castView(view, R.id.grade_ll_02, "field 'mTabGrade02'", LinearLayout.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_ll_03, "field 'mTabGrade03' and method 'onClick'");
    target.mTabGrade03 = Utils.castView(view, R.id.grade_ll_03, "field 'mTabGrade03'", LinearLayout.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_ll_04, "field 'mTabGrade04' and method 'onClick'");
    target.mTabGrade04 = Utils.castView(view, R.id.grade_ll_04, "field 'mTabGrade04'", LinearLayout.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_ll_05, "field 'mTabGrade05' and method 'onClick'");
    target.mTabGrade05 = Utils.castView(view, R.id.grade_ll_05, "field 'mTabGrade05'", LinearLayout.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id, or a view of another type, makes these lookups throw IllegalStateException
    // naming the field. A layout without one of these ids therefore fails here, when the binding
    // is made.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.grade_vp, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZeroproductActivity target = this.target;
    // A second unbind throws here, because target is cleared before anything else on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mRule = null;
    target.mTabGrade01 = null;
    target.mTabGrade02 = null;
    target.mTabGrade03 = null;
    target.mTabGrade04 = null;
    target.mTabGrade05 = null;
    target.mPager = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // set to null above.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
  }
}
