/*
 * ButterKnife binding for ImportMakeupActivity. It finds the back icon and the RecyclerView under
 * the root view and attaches a debouncing listener that sends back clicks to onClick. The
 * single-argument constructor uses the window's decor view as that root. unbind nulls both fields
 * and removes the listener, and a second call throws IllegalStateException.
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

public class ImportMakeupActivity_ViewBinding implements Unbinder {
  private ImportMakeupActivity target;

  private View view2131296350;

  @UiThread
  public ImportMakeupActivity_ViewBinding(ImportMakeupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportMakeupActivity_ViewBinding(final ImportMakeupActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up with its click method in the message, so a missing view names
    // both the field and the handler.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Requires a RecyclerView with this id; a missing view or a wrong type throws during binding.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportMakeupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.rv = null;

    // Only the clickable view is kept and detached here; rv has no listener and is just nulled.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
