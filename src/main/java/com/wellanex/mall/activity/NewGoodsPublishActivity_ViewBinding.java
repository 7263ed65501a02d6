/*
 * Wires NewGoodsPublishActivity's backIV and rv fields to their views and sends clicks on the back
 * image to the activity's onClick. unbind reverses both and may run only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class NewGoodsPublishActivity_ViewBinding implements Unbinder {
  private NewGoodsPublishActivity target;

  /**
   * Kept so that unbind can still detach the listener after it has cleared the target's backIV
   * field.
   */
  private View view2131296350;

  @UiThread
  public NewGoodsPublishActivity_ViewBinding(NewGoodsPublishActivity target) {
    // Uses the decor view, so the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsPublishActivity_ViewBinding(final NewGoodsPublishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv gets only a typed lookup and no listener.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsPublishActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.rv = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
