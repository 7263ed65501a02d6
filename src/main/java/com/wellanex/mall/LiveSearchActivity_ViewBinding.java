/*
 * Binds LiveSearchActivity's view fields to views found by id under a root view and forwards
 * clicks on the back, search and delete-history views to the activity's onClick. Those three
 * clickable views are also kept in fields here, so that unbind can detach their listeners after
 * nulling the activity's fields.
 */
package com.wellanex.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class LiveSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private LiveSearchActivity target;

  /**
   * This field and the next two keep the three clickable views so unbind can remove their click
   * listeners.
   */
  private View view2131296359;

  private View view2131296363;

  private View view2131296887;

  @UiThread
  public LiveSearchActivity_ViewBinding(LiveSearchActivity target) {
    // Searches from the window's decor view, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSearchActivity_ViewBinding(final LiveSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in its message;
    // the view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.bar03_backiv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar03_backiv, "field 'backIV'", ImageView.class);
    view2131296359 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks and then passes the clicked
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handlers are found and cast in one step and are not kept here.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.bar03_search_et, "field 'searchET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bar03_search_tv, "field 'searchTV' and method 'onClick'");
    target.searchTV = Utils.castView(view, R.id.bar03_search_tv, "field 'searchTV'", TextView.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_search_delete_history_tv, "field 'deleteHistoryTV' and method 'onClick'");
    target.deleteHistoryTV = Utils.castView(view, R.id.live_search_delete_history_tv, "field 'deleteHistoryTV'", TextView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.historyRV = Utils.findRequiredViewAsType(source, R.id.live_search_history_rv, "field 'historyRV'", RecyclerView.class);
    target.hotSearchRV = Utils.findRequiredViewAsType(source, R.id.live_search_hotsearch_rv, "field 'hotSearchRV'", RecyclerView.class);
    target.historyHotLL = Utils.findRequiredViewAsType(source, R.id.live_search_history_hot_ll, "field 'historyHotLL'", LinearLayout.class);
    target.resultLL = Utils.findRequiredViewAsType(source, R.id.live_search_result_ll, "field 'resultLL'", LinearLayout.class);
    target.resultTabLayout = Utils.findRequiredViewAsType(source, R.id.search_result_tablayout, "field 'resultTabLayout'", TabLayout.class);
    target.resultFrameLayout = Utils.findRequiredViewAsType(source, R.id.search_result_framelayout, "field 'resultFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSearchActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.searchET = null;
    target.searchTV = null;
    target.deleteHistoryTV = null;
    target.historyRV = null;
    target.hotSearchRV = null;
    target.historyHotLL = null;
    target.resultLL = null;
    target.resultTabLayout = null;
    target.resultFrameLayout = null;

    // Clearing listeners stops the views calling back into the released activity.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
  }
}
