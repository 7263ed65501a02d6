/*
 * Binds a ServiceDialog's close frame and phone text view from its layout, and sends debounced
 * clicks on the close frame to the dialog's onClick. Unbind reverses this and may run only once.
 */
package com.wellanex.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ServiceDialog_ViewBinding implements Unbinder {
  private ServiceDialog target;

  /**
   * Kept so unbind can detach the click listener after the dialog's own field has been cleared.
   */
  private View closeFLView;

  @UiThread
  public ServiceDialog_ViewBinding(ServiceDialog target) {
    // With no explicit root, views are looked up under the dialog window's decor view, so the
    // dialog's layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDialog_ViewBinding(final ServiceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_fl, "field 'closeFL' and method 'onClick'");
    target.closeFL = Utils.castView(view, R.id.close_fl, "field 'closeFL'", FrameLayout.class);
    closeFLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.servicePhoneTV = Utils.findRequiredViewAsType(source, R.id.service_phone_tv, "field 'servicePhoneTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDialog target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeFL = null;
    target.servicePhoneTV = null;

    closeFLView.setOnClickListener(null);
    closeFLView = null;
  }
}
