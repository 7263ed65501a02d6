/*
 * ButterKnife binding for HostLiveActivity. It finds each annotated view under a root view, casts
 * it into the activity's field, and attaches a debouncing click listener that forwards to onClick
 * on the four clickable views. unbind reverses all of this once and fails on a second call. The
 * single-argument constructor searches the window's decor view, so it only finds the views after
 * setContentView.
 */
package com.wellanex.mall.activity;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.mall.view.FocusIndicator;

public class HostLiveActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here marks the bindings as already cleared.
   */
  private HostLiveActivity target;

  /**
   * Kept so that unbind can detach the click listener from each clickable view.
   */
  private View view2131296450;

  private View view2131296419;

  private View view2131297354;

  private View view2131296544;

  @UiThread
  public HostLiveActivity_ViewBinding(HostLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostLiveActivity_ViewBinding(final HostLiveActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, with the quoted field name in
    // the message.
    target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.glsurfaceview, "field 'glSurfaceView'", GLSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIV' and method 'onClick'");
    target.closeIV = Utils.castView(view, R.id.close_iv, "field 'closeIV'", ImageView.class);
    view2131296450 = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the first
    // one, then forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_live_btn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.start_live_btn, "field 'startBtn'", Button.class);
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.focusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'focusIndicator'", FocusIndicator.class);
    target.titleET = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_camera_direction, "field 'changeCameraBtn' and method 'onClick'");
    target.changeCameraBtn = Utils.castView(view, R.id.change_camera_direction, "field 'changeCameraBtn'", Button.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_live_btn, "field 'endBtn' and method 'onClick'");
    target.endBtn = Utils.castView(view, R.id.end_live_btn, "field 'endBtn'", Button.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.live_state_tv, "field 'stateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostLiveActivity target = this.target;
    // Reading and then clearing target makes a second unbind throw instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glSurfaceView = null;
    target.closeIV = null;
    target.startBtn = null;
    target.focusIndicator = null;
    target.titleET = null;
    target.changeCameraBtn = null;
    target.endBtn = null;
    target.stateTV = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
