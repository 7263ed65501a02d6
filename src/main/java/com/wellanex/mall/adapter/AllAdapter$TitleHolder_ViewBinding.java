/*
 * Binds TitleHolder's title and check-more text views by id within a title row. Unbind clears both
 * and throws if it is called again.
 */
package com.wellanex.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellanex.R;

public class AllAdapter$TitleHolder_ViewBinding implements Unbinder {
  private AllAdapter.TitleHolder target;

  @UiThread
  public AllAdapter$TitleHolder_ViewBinding(AllAdapter.TitleHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view is not a
    // TextView.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.all_title_tv, "field 'titleTV'", TextView.class);
    target.checkMoreTV = Utils.findRequiredViewAsType(source, R.id.all_title_check_more_tv, "field 'checkMoreTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.checkMoreTV = null;
  }
}
