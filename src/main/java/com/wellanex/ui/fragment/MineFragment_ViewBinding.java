/*
 * Connects MineFragment's annotated fields and its onClick handler to the views inside a given
 * root view. The constructor looks up each required view and casts the ones backing fields to
 * their declared types. It gives the six clickable views a debouncing listener that forwards the
 * tapped view to target.onClick. It keeps the target and every clickable view so unbind can later
 * null the fragment's five view fields and remove each listener; unbind may succeed only once.
 */
package com.wellanex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private MineFragment target;

  /**
   * Each of these six fields holds one view that received a click listener, kept only so unbind
   * can detach it.
   */
  private View view2131296980;

  private View view2131296986;

  private View view2131297457;

  private View view2131297459;

  private View view2131297485;

  private View view2131297493;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or has
    // the wrong type, and the quoted text names the field in that message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
    // The avatar is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.mine_circle_iv, "field 'mUserImg' and method 'onClick'");
    target.mUserImg = Utils.castView(view, R.id.mine_circle_iv, "field 'mUserImg'", CircleImageView.class);
    view2131296980 = view;
    // DebouncingOnClickListener ignores further taps until the next main-thread frame, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mLogin'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mName'", TextView.class);
    target.mGrade = Utils.findRequiredViewAsType(source, R.id.mine_grade_tv, "field 'mGrade'", TextView.class);
    // Bound only for clicks, since the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.mine_iv_msg, "method 'onClick'");
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onClick'");
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cookies, "method 'onClick'");
    view2131297459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "method 'onClick'");
    view2131297485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "method 'onClick'");
    view2131297493 = view;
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
    MineFragment target = this.target;
    // A second unbind call lands here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references stops it from holding the released view hierarchy.
    target.mTitle = null;
    target.mUserImg = null;
    target.mLogin = null;
    target.mName = null;
    target.mGrade = null;

    // Detaching each listener breaks the path from the views back to target through the anonymous
    // listeners.
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
    view2131297485.setOnClickListener(null);
    view2131297485 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
  }
}
