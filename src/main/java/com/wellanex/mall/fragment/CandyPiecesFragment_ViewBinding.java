/*
 * Links the fragment's @BindView fields to views in the inflated layout and sends clicks on the
 * give-others view to its onClick. The constructor looks up each id under source through
 * ButterKnife's Utils, which throws if a required view is missing or has the wrong type, so the
 * layout must contain all twelve ids. unbind reverses this: it nulls every field, detaches the
 * click listener, and throws if called a second time.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

public class CandyPiecesFragment_ViewBinding implements Unbinder {
  private CandyPiecesFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View giveOthersView;

  @UiThread
  public CandyPiecesFragment_ViewBinding(final CandyPiecesFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.creditorFL = Utils.findRequiredViewAsType(source, R.id.creditor_fl, "field 'creditorFL'", FrameLayout.class);
    target.creamCandyTV = Utils.findRequiredViewAsType(source, R.id.cream_candy_tv, "field 'creamCandyTV'", TextView.class);
    target.transformCreamTV = Utils.findRequiredViewAsType(source, R.id.transform_cream_tv, "field 'transformCreamTV'", TextView.class);
    target.fruitCandyFL = Utils.findRequiredViewAsType(source, R.id.fruitcandy_fl, "field 'fruitCandyFL'", FrameLayout.class);
    target.fruitCandyTV = Utils.findRequiredViewAsType(source, R.id.fruit_candy_tv, "field 'fruitCandyTV'", TextView.class);
    // The description string names both the field and the method; Utils uses it in the error
    // message when the view is missing.
    view = Utils.findRequiredView(source, R.id.give_others_tv, "field 'giveOthersTV' and method 'onClick'");
    target.giveOthersTV = Utils.castView(view, R.id.give_others_tv, "field 'giveOthersTV'", TextView.class);
    giveOthersView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tabLL = Utils.findRequiredViewAsType(source, R.id.tablayout_ll, "field 'tabLL'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.useRecordRV = Utils.findRequiredViewAsType(source, R.id.use_record_rv, "field 'useRecordRV'", RecyclerView.class);
    target.noUseRecordTV = Utils.findRequiredViewAsType(source, R.id.no_userecord_tv, "field 'noUseRecordTV'", TextView.class);
    target.noContentTV = Utils.findRequiredViewAsType(source, R.id.no_content_tv, "field 'noContentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CandyPiecesFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails at the check above.
    this.target = null;

    target.scrollView = null;
    target.creditorFL = null;
    target.creamCandyTV = null;
    target.transformCreamTV = null;
    target.fruitCandyFL = null;
    target.fruitCandyTV = null;
    target.giveOthersTV = null;
    target.tabLL = null;
    target.refreshLayout = null;
    target.useRecordRV = null;
    target.noUseRecordTV = null;
    target.noContentTV = null;

    // Detaches the listener so the view no longer holds the fragment through target.
    giveOthersView.setOnClickListener(null);
    giveOthersView = null;
  }
}
