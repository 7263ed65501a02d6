/*
 * Connects SettingActivity's four TextView fields and seven clickable views to its layout, and
 * later disconnects them. The one-argument constructor uses the activity window's decor view as
 * the root to search. The two-argument constructor looks up each id, stores the result in the
 * target's field or in a private field, and gives each clickable view a DebouncingOnClickListener
 * that forwards to target.onClick. unbind reverses this by clearing the target's fields and
 * removing the listeners.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131296365;

  private View view2131297308;

  private View view2131297305;

  private View view2131297312;

  private View view2131297306;

  private View view2131297310;

  private View view2131297307;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    // The exit row is both the mExit field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.setting_exit, "field 'mExit' and method 'onClick'");
    target.mExit = Utils.castView(view, R.id.setting_exit, "field 'mExit'", TextView.class);
    // Each clickable view is kept in its own field so unbind can remove its listener later.
    view2131297307 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been let
    // through on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mCacheSize'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about, "method 'onClick'");
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_secure, "method 'onClick'");
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cache, "method 'onClick'");
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_version, "method 'onClick'");
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "method 'onClick'");
    view2131297308 = view;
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
    SettingActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mExit = null;
    target.mCacheSize = null;
    target.mVersion = null;

    // Removing each listener stops the views from calling onClick on an activity whose bound
    // fields are already null.
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
  }
}
