/*
 * Binds MainActivity's eight tab icon and label fields to views in the layout and routes clicks on
 * the four tab containers to MainActivity.onClick. The constructor does all lookups at once.
 * unbind reverses them: it nulls the fields, detaches each click listener and clears the stored
 * container references, after which the object cannot be used again. The four View fields are kept
 * so unbind can reach the containers later.
 */
package com.wellanex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131297375;

  private View view2131297384;

  private View view2131297372;

  private View view2131297380;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the layout lacks the id or the view is not of the requested type, so a
    // layout mismatch shows up at bind time rather than as a later null.
    target.mHomeiv = Utils.findRequiredViewAsType(source, R.id.tab_home_iv, "field 'mHomeiv'", ImageView.class);
    target.mWeniv = Utils.findRequiredViewAsType(source, R.id.tab_wen_iv, "field 'mWeniv'", ImageView.class);
    target.mCartiv = Utils.findRequiredViewAsType(source, R.id.tab_cart_iv, "field 'mCartiv'", ImageView.class);
    target.mMineiv = Utils.findRequiredViewAsType(source, R.id.tab_mine_iv, "field 'mMineiv'", ImageView.class);
    target.mHometv = Utils.findRequiredViewAsType(source, R.id.tab_home_tv, "field 'mHometv'", TextView.class);
    target.mWentv = Utils.findRequiredViewAsType(source, R.id.tab_wen_tv, "field 'mWentv'", TextView.class);
    target.mCarttv = Utils.findRequiredViewAsType(source, R.id.tab_cart_tv, "field 'mCarttv'", TextView.class);
    target.mMinetv = Utils.findRequiredViewAsType(source, R.id.tab_mine_tv, "field 'mMinetv'", TextView.class);
    // The container is stored in a field because unbind must clear its listener; the local
    // variable is reused for each of the four containers.
    view = Utils.findRequiredView(source, R.id.tab_home, "method 'onClick'");
    view2131297375 = view;
    // All four listeners forward to the same onClick, which tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_wen, "method 'onClick'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_cart, "method 'onClick'");
    view2131297372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine, "method 'onClick'");
    view2131297380 = view;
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
    MainActivity target = this.target;
    // A second call throws, because target is nulled on the first call, just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeiv = null;
    target.mWeniv = null;
    target.mCartiv = null;
    target.mMineiv = null;
    target.mHometv = null;
    target.mWentv = null;
    target.mCarttv = null;
    target.mMinetv = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the
    // containers no longer reference it.
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
  }
}
