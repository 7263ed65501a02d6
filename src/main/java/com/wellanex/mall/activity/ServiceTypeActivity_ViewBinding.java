/*
 * Connects a ServiceTypeActivity to its layout. The constructor finds eight required views under a
 * root view and assigns them to the activity's fields. Four of them are clickable, and their
 * clicks all go to the activity's single onClick method. Those four clickable views are also kept
 * here, so that unbind can detach their listeners after it has cleared the activity's fields. The
 * binding can only be built once the content view exists, and unbind may be called only once.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ServiceTypeActivity_ViewBinding implements Unbinder {
  private ServiceTypeActivity target;

  private View view2131296365;

  private View view2131297206;

  private View view2131297183;

  private View view2131296565;

  @UiThread
  public ServiceTypeActivity_ViewBinding(ServiceTypeActivity target) {
    // The window's decor view is the search root, so every listed view must be in the activity's
    // current content. findRequiredView throws if one is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTypeActivity_ViewBinding(final ServiceTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.bar_iv_back, "field 'backIV'", ImageView.class);
    // This reference is stored because unbind nulls target.backIV before it removes the listener,
    // and it still needs a handle on this view.
    view2131296365 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Each of the four listeners passes the clicked view through, so onClick can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'titleTV'", TextView.class);
    target.goodsIV = Utils.findRequiredViewAsType(source, R.id.service_iv, "field 'goodsIV'", ImageView.class);
    target.goodsNameTV = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'goodsNameTV'", TextView.class);
    target.goodsSpecTV = Utils.findRequiredViewAsType(source, R.id.specname_tv, "field 'goodsSpecTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refundmoney_rl, "field 'refundMoneyRL' and method 'onClick'");
    target.refundMoneyRL = Utils.castView(view, R.id.refundmoney_rl, "field 'refundMoneyRL'", RelativeLayout.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_money_goods_rl, "field 'refundMoneyGoodsRL' and method 'onClick'");
    target.refundMoneyGoodsRL = Utils.castView(view, R.id.refund_money_goods_rl, "field 'refundMoneyGoodsRL'", RelativeLayout.class);
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_rl, "field 'exchangeRL' and method 'onClick'");
    target.exchangeRL = Utils.castView(view, R.id.exchange_rl, "field 'exchangeRL'", RelativeLayout.class);
    view2131296565 = view;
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
    ServiceTypeActivity target = this.target;
    // A second call finds target already null and throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.goodsIV = null;
    target.goodsNameTV = null;
    target.goodsSpecTV = null;
    target.refundMoneyRL = null;
    target.refundMoneyGoodsRL = null;
    target.exchangeRL = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
  }
}
