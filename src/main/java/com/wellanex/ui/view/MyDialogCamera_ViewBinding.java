/*
 * Connects a MyDialogCamera to its layout. It looks up the close, camera and photos text views
 * under a root view, stores them in the dialog's fields, and sends each view's clicks to the
 * dialog's single onClick. unbind undoes this once, clearing those fields and removing the
 * listeners.
 */
package com.wellanex.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class MyDialogCamera_ViewBinding implements Unbinder {
  private MyDialogCamera target;

  private View mCloseView;
  private View mCameraView;
  private View mPhotosView;

  @UiThread
  public MyDialogCamera_ViewBinding(MyDialogCamera dialog) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set or the required lookups fail.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public MyDialogCamera_ViewBinding(final MyDialogCamera target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.tv_close, "field 'mClose'", TextView.class);
    mCloseView = view;
    // The debouncing listener passes the clicked view along, so onClick has to tell the three
    // sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'mCamera' and method 'onClick'");
    target.mCamera = Utils.castView(view, R.id.tv_camera, "field 'mCamera'", TextView.class);
    mCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photos, "field 'mPhotos' and method 'onClick'");
    target.mPhotos = Utils.castView(view, R.id.tv_photos, "field 'mPhotos'", TextView.class);
    mPhotosView = view;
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
    MyDialogCamera target = this.target;
    // Because target is nulled first, a second unbind throws. The view references are kept until
    // this point so their listeners can still be removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mCamera = null;
    target.mPhotos = null;

    mCloseView.setOnClickListener(null);
    mCloseView = null;
    mCameraView.setOnClickListener(null);
    mCameraView = null;
    mPhotosView.setOnClickListener(null);
    mPhotosView = null;
  }
}
