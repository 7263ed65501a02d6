/*
 * Connects AsherCotageActivity's back icon and RecyclerView to the views in a root view, and sends
 * back-icon taps to the activity's onClick. unbind clears both fields and removes the listener,
 * and it may be called once.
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

public class AsherCotageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which the guard in unbind relies on.
   */
  private AsherCotageActivity target;

  /**
   * The back icon, held only so unbind can remove its click listener.
   */
  private View view2131296350;

  @UiThread
  public AsherCotageActivity_ViewBinding(AsherCotageActivity target) {
    // Looks inside the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsherCotageActivity_ViewBinding(final AsherCotageActivity target, View source) {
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
    // rv needs no listener, so a single typed lookup fills the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsherCotageActivity target = this.target;
    // Rejects a repeated unbind rather than dereferencing cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.rv = null;

    // Dropping the listener releases the anonymous listener's hold on the activity.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
