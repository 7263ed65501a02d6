/*
 * Connects TangkaActivity's back button, more button, title and product grid to the layout by view
 * id. Both buttons are bound as fields and as click targets that call the activity's onClick, and
 * each is kept so unbind can detach its listener.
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

import com.wellanex.R;

public class TangkaActivity_ViewBinding implements Unbinder {
  private TangkaActivity target;

  private View view2131296365;

  private View view2131296841;

  @UiThread
  public TangkaActivity_ViewBinding(TangkaActivity target) {
    // Looks views up under the window's decor view, which holds the layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TangkaActivity_ViewBinding(final TangkaActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is looked up once, cast to
    // ImageView and reused for the listener.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBarBack' and method 'onClick'");
    target.mBarBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBarBack'", ImageView.class);
    view2131296365 = view;
    // The debouncing listener drops a click that follows the previous one too quickly, so a double
    // tap does not finish or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mBarTitle'", TextView.class);
    // The more button follows the same pattern: one lookup serves both the mMore field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.iv_more, "field 'mMore'", ImageView.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws at bind time if recycler_view is missing or is not a RecyclerView.
    target.mTangkaRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mTangkaRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangkaActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mMore = null;
    target.mTangkaRecycler = null;

    // Both listeners are removed so neither button keeps a reference to the activity after unbind.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
