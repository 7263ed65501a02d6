/*
 * Connects HostActivity's annotated fields to views in its layout and routes clicks on the back,
 * share, follow and fans-group icons to its onClick. The constructor looks up each view by id,
 * throws an exception naming the field if one is missing, and casts the view to the field's type.
 * It keeps the four clickable views so unbind can detach their listeners. unbind clears every
 * field and listener and may be called only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.wellanex.ui.view.CircleImageView;

public class HostActivity_ViewBinding implements Unbinder {
  private HostActivity target;

  /**
   * Kept only for unbind; this field and the next three hold the back, share, follow and
   * fans-group views, in that order.
   */
  private View view2131296756;

  private View view2131296768;

  private View view2131296758;

  private View view2131296761;

  @UiThread
  public HostActivity_ViewBinding(HostActivity target) {
    // Uses the window's decor view as the lookup root, which needs the layout set first, as
    // HostActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostActivity_ViewBinding(final HostActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are only looked up and cast, so no reference to them is kept
    // beyond the target field.
    target.hostRL = Utils.findRequiredViewAsType(source, R.id.host_rl, "field 'hostRL'", RelativeLayout.class);
    // Clickable views are found, cast and stored before their listener is set, so unbind can later
    // reach the same view object.
    view = Utils.findRequiredView(source, R.id.host_back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.host_back_iv, "field 'backIV'", ImageView.class);
    view2131296756 = view;
    // Each debounced listener forwards the clicked view to the activity's onClick, which picks the
    // branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.host_share_iv, "field 'shareIV' and method 'onClick'");
    target.shareIV = Utils.castView(view, R.id.host_share_iv, "field 'shareIV'", ImageView.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circle_imageview, "field 'circleImageView'", CircleImageView.class);
    target.hostNameTV = Utils.findRequiredViewAsType(source, R.id.host_name_tv, "field 'hostNameTV'", TextView.class);
    target.fanNumTV = Utils.findRequiredViewAsType(source, R.id.host_fans_num_tv, "field 'fanNumTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.host_care_iv, "field 'careIV' and method 'onClick'");
    target.careIV = Utils.castView(view, R.id.host_care_iv, "field 'careIV'", ImageView.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.host_fans_group_iv, "field 'fansGroupIV' and method 'onClick'");
    target.fansGroupIV = Utils.castView(view, R.id.host_fans_group_iv, "field 'fansGroupIV'", ImageView.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.livingRL = Utils.findRequiredViewAsType(source, R.id.living_rl, "field 'livingRL'", RelativeLayout.class);
    target.LivingTitleTV = Utils.findRequiredViewAsType(source, R.id.living_title_tv, "field 'LivingTitleTV'", TextView.class);
    target.watchNumTV = Utils.findRequiredViewAsType(source, R.id.watch_num_tv, "field 'watchNumTV'", TextView.class);
    target.forShowRV = Utils.findRequiredViewAsType(source, R.id.forshow_rv, "field 'forShowRV'", RecyclerView.class);
    target.highlightReplayRV = Utils.findRequiredViewAsType(source, R.id.highlight_replay_rv, "field 'highlightReplayRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hostRL = null;
    target.backIV = null;
    target.shareIV = null;
    target.circleImageView = null;
    target.hostNameTV = null;
    target.fanNumTV = null;
    target.careIV = null;
    target.fansGroupIV = null;
    target.livingRL = null;
    target.LivingTitleTV = null;
    target.watchNumTV = null;
    target.forShowRV = null;
    target.highlightReplayRV = null;

    // Removing the listeners keeps a late click from calling onClick on an activity whose fields
    // are now null.
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
  }
}
