/*
 * Binds EditphoneActivity's back button, title, phone text and change button from a root view. The
 * back and change views also get debouncing click listeners that call the activity's onClick. Both
 * clickable views are kept in fields here as well, so that unbind can remove their listeners after
 * nulling the four activity fields and the target.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class EditphoneActivity_ViewBinding implements Unbinder {
  private EditphoneActivity target;

  /**
   * Kept only so unbind can clear the back button's listener.
   */
  private View view2131296365;

  private View view2131297451;

  @UiThread
  public EditphoneActivity_ViewBinding(EditphoneActivity target) {
    // Searches ids under the window's decor view, which covers the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditphoneActivity_ViewBinding(final EditphoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if bar_iv_back is missing; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.bar_iv_back, "field 'mBack'", ImageView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    // The change button is both stored in mChange and given the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'mChange' and method 'onClick'");
    target.mChange = Utils.castView(view, R.id.tv_change, "field 'mChange'", TextView.class);
    view2131297451 = view;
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
    EditphoneActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mPhone = null;
    target.mChange = null;

    // Detaching each listener releases the anonymous listener's reference to the activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
  }
}
