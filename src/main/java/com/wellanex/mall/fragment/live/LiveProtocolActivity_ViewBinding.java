/*
 * Fills LiveProtocolActivity's three bound view fields with views found by id, and sets them back
 * to null on unbind. The one-argument constructor searches the window's decor view, so it has to
 * run after setContentView; the two-argument form accepts any root. unbind can run only once, and
 * a repeat call throws IllegalStateException.
 */
package com.wellanex.mall.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class LiveProtocolActivity_ViewBinding implements Unbinder {
  private LiveProtocolActivity target;

  @UiThread
  public LiveProtocolActivity_ViewBinding(LiveProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveProtocolActivity_ViewBinding(LiveProtocolActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has a different class, and names the
    // field in the error.
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.agreeCB = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'agreeCB'", CheckBox.class);
    target.commitTV = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commitTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.agreeCB = null;
    target.commitTV = null;
  }
}
