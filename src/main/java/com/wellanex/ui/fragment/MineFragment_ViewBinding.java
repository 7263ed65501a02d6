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

/**
 * Assigns MineFragment's five annotated fields from the inflated view. Each lookup throws if the
 * id is absent or has the wrong type.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View[] clicks;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
    target.mUserImg = Utils.findRequiredViewAsType(source, R.id.mine_circle_iv, "field 'mUserImg'", CircleImageView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mLogin'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mName'", TextView.class);
    target.mGrade = Utils.findRequiredViewAsType(source, R.id.mine_grade_tv, "field 'mGrade'", TextView.class);
    // The entries onClick dispatches on, each with a debounced click.
    clicks = new View[] {target.mUserImg, Utils.findRequiredView(source, R.id.mine_iv_msg, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_collect, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_cookies, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_integral, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_msg, "method 'onClick'")};
    for (View view : clicks) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws. The target is cleared first so this check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment holds no views after unbinding.
    target.mTitle = null;
    target.mUserImg = null;
    target.mLogin = null;
    target.mName = null;
    target.mGrade = null;

    for (View view : clicks) {
      view.setOnClickListener(null);
    }
    clicks = null;
  }
}
