/*
 * Fills CartFragment's view fields with views looked up by id in the given root and routes clicks
 * on the edit-finish, count and delete views to CartFragment.onClick; unbind reverses all of it.
 * The constructor keeps the three clickable views in its own fields so unbind can later remove
 * their listeners. unbind may run only once, because it clears the target reference it checks.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected and rejected.
   */
  private CartFragment target;

  /**
   * Keeps the edit-finish view so its click listener can be removed in unbind; the next two fields
   * do the same for the count and delete views.
   */
  private View view2131296441;

  private View view2131296406;

  private View view2131296424;

  /**
   * Every lookup throws if the id is missing from source or the view has the wrong type, with the
   * quoted description in the message, so the layout must contain all eleven views.
   */
  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.cartNoGoods = Utils.findRequiredViewAsType(source, R.id.cart_no_goods, "field 'cartNoGoods'", ImageView.class);
    // Clickable views are first found as a plain View so the same object can be cast into the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.edit_finish_tv, "field 'editFinishTV' and method 'onClick'");
    target.editFinishTV = Utils.castView(view, R.id.edit_finish_tv, "field 'editFinishTV'", TextView.class);
    view2131296441 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly, then passes the
    // clicked view to target.onClick, which all three views share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.cartRV = Utils.findRequiredViewAsType(source, R.id.cart_rv, "field 'cartRV'", RecyclerView.class);
    target.countRL = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'countRL'", RelativeLayout.class);
    target.allChooseCB = Utils.findRequiredViewAsType(source, R.id.allchoose_check_box, "field 'allChooseCB'", CheckBox.class);
    target.totalPriceTV = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.count_tv, "field 'countTV' and method 'onClick'");
    target.countTV = Utils.castView(view, R.id.count_tv, "field 'countTV'", TextView.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.finishRL = Utils.findRequiredViewAsType(source, R.id.finish_rl, "field 'finishRL'", RelativeLayout.class);
    target.finishCB = Utils.findRequiredViewAsType(source, R.id.finish_choose_check_box, "field 'finishCB'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTV' and method 'onClick'");
    target.deleteTV = Utils.castView(view, R.id.delete_tv, "field 'deleteTV'", TextView.class);
    view2131296424 = view;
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
    // The target is copied to a local before the field is cleared, so its fields can still be
    // nulled after this binding stops referring to it.
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding none of these views.
    target.cartNoGoods = null;
    target.editFinishTV = null;
    target.nestedScrollView = null;
    target.cartRV = null;
    target.countRL = null;
    target.allChooseCB = null;
    target.totalPriceTV = null;
    target.countTV = null;
    target.finishRL = null;
    target.finishCB = null;
    target.deleteTV = null;

    // Each listener captured the target, so removing them also drops the views' hold on the
    // fragment.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
