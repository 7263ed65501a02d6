/*
 * ButterKnife binding for HuiLianSpecialActivity. It looks up the back icon under the root view,
 * stores it in backIV, and attaches a debouncing listener that forwards clicks to onClick. The
 * single-argument constructor uses the window's decor view as that root. unbind clears the field
 * and detaches the listener, and a second unbind throws IllegalStateException.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class HuiLianSpecialActivity_ViewBinding implements Unbinder {
  private HuiLianSpecialActivity target;

  private View view2131296350;

  @UiThread
  public HuiLianSpecialActivity_ViewBinding(HuiLianSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiLianSpecialActivity_ViewBinding(final HuiLianSpecialActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no back_iv, so a layout change fails immediately
    // rather than on a later click.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    view2131296350 = view;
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
    HuiLianSpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;

    // Detaching the listener releases its reference to the activity.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
