/*
 * ButterKnife binding for HostFragment: the constructor finds host_rv in the inflated view and
 * stores it in hostRV, and unbind clears that field again.
 */
package com.wellanex.mall.fragment.live.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class HostFragment_ViewBinding implements Unbinder {
  private HostFragment target;

  @UiThread
  public HostFragment_ViewBinding(HostFragment target, View source) {
    this.target = target;

    target.hostRV = Utils.findRequiredViewAsType(source, R.id.host_rv, "field 'hostRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hostRV = null;
  }
}
