/*
 * Connects HomeSearchResActivity's annotated fields to views in its layout and routes clicks on
 * the back, search and clear-history views to its onClick. The constructor looks up each view by
 * id and throws an exception naming the field when one is missing. It also keeps the clickable
 * views so unbind can detach their listeners. unbind nulls every field and may run only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.mall.view.MyFlowLayout;

public class HomeSearchResActivity_ViewBinding implements Unbinder {
  private HomeSearchResActivity target;

  /**
   * Held only so unbind can remove the back view's click listener; the next two fields do the same
   * for the search and clear-history views.
   */
  private View view2131296350;

  private View view2131297287;

  private View view2131296443;

  @UiThread
  public HomeSearchResActivity_ViewBinding(HomeSearchResActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchResActivity_ViewBinding(final HomeSearchResActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    view2131296350 = view;
    // The debouncing listener drops a second click fired in quick succession, so a double tap does
    // not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTV' and method 'onClick'");
    target.searchTV = Utils.castView(view, R.id.search_tv, "field 'searchTV'", TextView.class);
    view2131297287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_flowLayout, "field 'hotFlowLayout'", MyFlowLayout.class);
    target.historyAboveView = Utils.findRequiredView(source, R.id.history_above_view, "field 'historyAboveView'");
    target.historyTV = Utils.findRequiredViewAsType(source, R.id.history_txt, "field 'historyTV'", TextView.class);
    target.historyRV = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear_historysearch_tv, "field 'clearHistoryTV' and method 'onClick'");
    target.clearHistoryTV = Utils.castView(view, R.id.clear_historysearch_tv, "field 'clearHistoryTV'", TextView.class);
    view2131296443 = view;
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
    HomeSearchResActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.searchET = null;
    target.searchTV = null;
    target.hotFlowLayout = null;
    target.historyAboveView = null;
    target.historyTV = null;
    target.historyRV = null;
    target.clearHistoryTV = null;

    // Detaching the listeners stops them from reaching the activity once its bindings are cleared.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
