/*
 * Connects the eight views of an EveryDaySignActivity to its fields and hooks seven of them to its
 * onClick. The constructor searches a root view for each id, casts the result to the field's
 * declared type, and stores each clickable view in one of seven private fields. unbind reverses
 * all of that. The calendar gets only a field and no listener. unbind may run only once after
 * binding, since a second call throws.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.wellanex.R;

public class EveryDaySignActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it to record that the bindings are gone.
   */
  private EveryDaySignActivity target;

  /**
   * Each of these seven fields keeps one clickable view so unbind can clear its listener. The
   * constructor decides which view each field holds, not the declaration order; for example,
   * view2131296450 receives the close icon.
   */
  private View view2131296350;

  private View view2131296450;

  private View view2131296501;

  private View view2131296792;

  private View view2131296985;

  private View view2131297006;

  private View view2131297327;

  @UiThread
  public EveryDaySignActivity_ViewBinding(EveryDaySignActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryDaySignActivity_ViewBinding(final EveryDaySignActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so the same object can be cast into the field and also given a
    // listener. castView then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIV' and method 'onClick'");
    target.closeIV = Utils.castView(view, R.id.close_iv, "field 'closeIV'", ImageView.class);
    view2131296450 = view;
    // Every listener forwards to the one onClick, which tells the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv, "field 'moreIV' and method 'onClick'");
    target.moreIV = Utils.castView(view, R.id.more_iv, "field 'moreIV'", ImageView.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The integral label is bound as a TextView, unlike the image icons around it, so the layout
    // view must be a TextView or the cast fails.
    view = Utils.findRequiredView(source, R.id.mine_integral, "field 'integralTV' and method 'onClick'");
    target.integralTV = Utils.castView(view, R.id.mine_integral, "field 'integralTV'", TextView.class);
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.instructions_iv, "field 'instructionsIV' and method 'onClick'");
    target.instructionsIV = Utils.castView(view, R.id.instructions_iv, "field 'instructionsIV'", ImageView.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_date_tv, "field 'currentDateTV' and method 'onClick'");
    target.currentDateTV = Utils.castView(view, R.id.current_date_tv, "field 'currentDateTV'", TextView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_state_tv, "field 'signStateTV' and method 'onClick'");
    target.signStateTV = Utils.castView(view, R.id.sign_state_tv, "field 'signStateTV'", TextView.class);
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The calendar is only looked up and cast. It is never given a listener, so none of the seven
    // view fields refers to it.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MaterialCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDaySignActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops them from pointing at views of a layout that may be
    // discarded.
    target.closeIV = null;
    target.moreIV = null;
    target.backIV = null;
    target.integralTV = null;
    target.instructionsIV = null;
    target.currentDateTV = null;
    target.signStateTV = null;
    target.calendarView = null;

    // Each listener is removed and its holder nulled independently, so the order of these pairs
    // does not change the result.
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
  }
}
