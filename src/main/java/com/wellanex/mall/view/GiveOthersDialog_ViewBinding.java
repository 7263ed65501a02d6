/*
 * Connects GiveOthersDialog's annotated fields and its onClick handler to the views in its window,
 * in the form ButterKnife.bind expects. The constructor looks up each required view by id and
 * casts it into the target's field. It then gives the close and confirm views a debouncing
 * listener that forwards to target.onClick. unbind undoes all of this and may run only once.
 */
package com.wellanex.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class GiveOthersDialog_ViewBinding implements Unbinder {
  private GiveOthersDialog target;

  private View closeIVView;
  private View confirmGiveTVView;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set, as GiveOthersDialog.onCreate does before binding.
   */
  @UiThread
  public GiveOthersDialog_ViewBinding(GiveOthersDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveOthersDialog_ViewBinding(final GiveOthersDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a renamed or removed view
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIV' and method 'onClick'");
    target.closeIV = Utils.castView(view, R.id.close_iv, "field 'closeIV'", ImageView.class);
    // Kept here so unbind can detach the listener after the target's fields are cleared.
    closeIVView = view;
    // The debouncing listener drops rapid repeat taps, so confirm cannot submit twice from one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.giveNumET = Utils.findRequiredViewAsType(source, R.id.give_num_et, "field 'giveNumET'", EditText.class);
    target.typeRG = Utils.findRequiredViewAsType(source, R.id.type_rg, "field 'typeRG'", RadioGroup.class);
    target.creamCandyRB = Utils.findRequiredViewAsType(source, R.id.cream_candy_rb, "field 'creamCandyRB'", RadioButton.class);
    target.fruitCandyRB = Utils.findRequiredViewAsType(source, R.id.fruit_candy_rb, "field 'fruitCandyRB'", RadioButton.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_give_tv, "field 'confirmGiveTV' and method 'onClick'");
    target.confirmGiveTV = Utils.castView(view, R.id.confirm_give_tv, "field 'confirmGiveTV'", TextView.class);
    confirmGiveTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveOthersDialog target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIV = null;
    target.giveNumET = null;
    target.typeRG = null;
    target.creamCandyRB = null;
    target.fruitCandyRB = null;
    target.phoneET = null;
    target.confirmGiveTV = null;

    // Removing the listeners releases their references to the target dialog.
    closeIVView.setOnClickListener(null);
    closeIVView = null;
    confirmGiveTVView.setOnClickListener(null);
    confirmGiveTVView = null;
  }
}
