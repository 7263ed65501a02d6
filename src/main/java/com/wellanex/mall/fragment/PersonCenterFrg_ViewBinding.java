/*
 * Connects PersonCenterFrg to its layout. The constructor looks up the create-live button, which
 * must exist in the source view or ButterKnife throws, stores it in the fragment, and sends its
 * clicks through a debouncing listener to onClick. unbind reverses this and can run only once; a
 * second call throws IllegalStateException.
 */
package com.wellanex.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class PersonCenterFrg_ViewBinding implements Unbinder {
  private PersonCenterFrg target;

  private View createLiveBtnView;

  @UiThread
  public PersonCenterFrg_ViewBinding(final PersonCenterFrg target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_live_btn, "field 'createLiveBtn' and method 'onClick'");
    target.createLiveBtn = Utils.castView(view, R.id.create_live_btn, "field 'createLiveBtn'", Button.class);
    createLiveBtnView = view;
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
    PersonCenterFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createLiveBtn = null;

    // The listener is cleared so the view no longer holds a reference to the fragment.
    createLiveBtnView.setOnClickListener(null);
    createLiveBtnView = null;
  }
}
