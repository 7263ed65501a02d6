/*
 * Connects the views in a MineSettingActivity layout to the activity's fields and sends clicks on
 * thirteen of them to the single target.onClick; unbind undoes both. The constructor looks up each
 * id under a source view, casts the view to the field's type and stores it on the target.
 * Clickable views are also kept in this class's own fields so that unbind can detach their
 * listeners later. Every lookup is required, so a layout missing any id throws during binding.
 * Bind and unbind pair one to one, and a second unbind throws.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the flag that makes a second unbind fail.
   */
  private MineSettingActivity target;

  /**
   * Clickable views are held here as well as on the target because unbind clears the target's
   * fields first and still needs a reference to each view to remove its listener.
   */
  private View view2131296365;

  private View view2131296540;

  private View view2131296992;

  private View view2131296269;

  private View view2131297302;

  private View view2131296536;

  private View view2131296347;

  private View view2131297108;

  private View view2131296475;

  private View view2131297131;

  private View view2131296264;

  private View view2131297366;

  private View view2131296917;

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // Binds against the window's decor view, so the activity must already have called
    // setContentView; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    // The view is found once and then cast, because the same instance serves both the field and
    // the click listener.
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    view2131296365 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread, so a quick double tap reaches onClick once; onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only displayed get one typed lookup and no listener, so unbind has nothing to
    // detach for them.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    // The cast is checked against CircleImageView, so this id must hold that class or binding
    // throws.
    target.circleIV = Utils.findRequiredViewAsType(source, R.id.circle_iv, "field 'circleIV'", CircleImageView.class);
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.memberNameTV = Utils.findRequiredViewAsType(source, R.id.member_name_tv, "field 'memberNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTV' and method 'onClick'");
    target.editTV = Utils.castView(view, R.id.edit_tv, "field 'editTV'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_receiveaddress_tv, "field 'receiveAddressTV' and method 'onClick'");
    target.receiveAddressTV = Utils.castView(view, R.id.mine_receiveaddress_tv, "field 'receiveAddressTV'", TextView.class);
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_tv, "field 'accountSafeTV' and method 'onClick'");
    target.accountSafeTV = Utils.castView(view, R.id.account_safe_tv, "field 'accountSafeTV'", TextView.class);
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_protocol_tv, "field 'serviceProtocolTV' and method 'onClick'");
    target.serviceProtocolTV = Utils.castView(view, R.id.service_protocol_tv, "field 'serviceProtocolTV'", TextView.class);
    view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.district_setting_tv, "field 'districeSettingTV' and method 'onClick'");
    target.districeSettingTV = Utils.castView(view, R.id.district_setting_tv, "field 'districeSettingTV'", TextView.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_notification_tv, "field 'audioNotificationTV' and method 'onClick'");
    target.audioNotificationTV = Utils.castView(view, R.id.audio_notification_tv, "field 'audioNotificationTV'", TextView.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_tv, "field 'privacyTV' and method 'onClick'");
    target.privacyTV = Utils.castView(view, R.id.privacy_tv, "field 'privacyTV'", TextView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_use_tv, "field 'commonUseTV' and method 'onClick'");
    target.commonUseTV = Utils.castView(view, R.id.common_use_tv, "field 'commonUseTV'", TextView.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_feedback_tv, "field 'feedbackTV' and method 'onClick'");
    target.feedbackTV = Utils.castView(view, R.id.question_feedback_tv, "field 'feedbackTV'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // feedbackBelowLine stays a plain View, so no cast is made and any view type under this id is
    // accepted.
    target.feedbackBelowLine = Utils.findRequiredView(source, R.id.feedback_below_line, "field 'feedbackBelowLine'");
    view = Utils.findRequiredView(source, R.id.about_tiantou_mall_tv, "field 'aboutAppTV' and method 'onClick'");
    target.aboutAppTV = Utils.castView(view, R.id.about_tiantou_mall_tv, "field 'aboutAppTV'", TextView.class);
    view2131296264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_account_tv, "field 'switchAccountTV' and method 'onClick'");
    target.switchAccountTV = Utils.castView(view, R.id.switch_account_tv, "field 'switchAccountTV'", TextView.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out_tv, "field 'loginOutTV' and method 'onClick'");
    target.loginOutTV = Utils.castView(view, R.id.login_out_tv, "field 'loginOutTV'", TextView.class);
    view2131296917 = view;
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
    MineSettingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the target's references to its view hierarchy while the
    // activity object itself lives on.
    target.backIV = null;
    target.titleTV = null;
    target.circleIV = null;
    target.nickTV = null;
    target.memberNameTV = null;
    target.editTV = null;
    target.receiveAddressTV = null;
    target.accountSafeTV = null;
    target.serviceProtocolTV = null;
    target.districeSettingTV = null;
    target.audioNotificationTV = null;
    target.privacyTV = null;
    target.commonUseTV = null;
    target.feedbackTV = null;
    target.feedbackBelowLine = null;
    target.aboutAppTV = null;
    target.switchAccountTV = null;
    target.loginOutTV = null;

    // The listeners are removed from the views themselves, because each anonymous listener holds
    // the final target and would keep the activity reachable from any view that outlives the
    // binding.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    // The order of these pairs does not matter, since each view got exactly one listener in the
    // constructor.
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
  }
}
