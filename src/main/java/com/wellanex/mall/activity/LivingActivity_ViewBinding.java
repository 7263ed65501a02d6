/*
 * Binds LivingActivity's vertical pager field to its layout view and clears it again on unbind.
 * The one-argument constructor searches the activity's decor view, and unbind may run only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class LivingActivity_ViewBinding implements Unbinder {
  private LivingActivity target;

  @UiThread
  public LivingActivity_ViewBinding(LivingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivingActivity_ViewBinding(LivingActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, naming the field in the message.
    target.verticalVP = Utils.findRequiredViewAsType(source, R.id.living_vertical_vp, "field 'verticalVP'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalVP = null;
  }
}
