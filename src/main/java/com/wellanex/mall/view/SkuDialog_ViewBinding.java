/*
 * Connects a SkuDialog's annotated fields and click handler to its views, and releases them again.
 * The constructor looks up the list and confirm views, casting each to its field type, and
 * forwards debounced confirm clicks to target.onClick. unbind clears the fields and the listener.
 */
package com.wellanex.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class SkuDialog_ViewBinding implements Unbinder {
  private SkuDialog target;

  private View view7f0900dd;

  @UiThread
  public SkuDialog_ViewBinding(SkuDialog target) {
    // This form searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkuDialog_ViewBinding(final SkuDialog target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTV' and method 'onClick'");
    target.confirmTV = Utils.castView(view, R.id.confirm_tv, "field 'confirmTV'", TextView.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.confirmTV = null;

    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
  }
}
