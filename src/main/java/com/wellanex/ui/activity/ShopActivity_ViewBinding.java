/*
 * Connects ShopActivity's twelve view fields and seven clickable views to its layout, and later
 * disconnects them. The one-argument constructor searches from the activity window's decor view.
 * The two-argument constructor finds each id, assigns the target's fields, keeps each clickable
 * view in a private field and attaches a DebouncingOnClickListener that forwards the tap to
 * target.onClick. The four tab labels are both fields and click sources. unbind clears the target
 * reference, nulls every bound field and then detaches each listener.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private ShopActivity target;

  private View view2131297476;

  private View view2131297512;

  private View view2131297497;

  private View view2131297513;

  private View view2131296365;

  private View view2131297318;

  private View view2131297219;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Passing the decor view lets the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bar_tv_name, "field 'mTitle'", TextView.class);
    // Each tab label is fetched once as a plain view for the listener and cast to TextView for the
    // field; the quoted text names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'mHome' and method 'onClick'");
    target.mHome = Utils.castView(view, R.id.tv_home, "field 'mHome'", TextView.class);
    view2131297476 = view;
    // Debouncing drops a repeat tap that arrives before the previous one has been let through on
    // the main thread, so a rapid double tap on a tab calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'mProduct' and method 'onClick'");
    target.mProduct = Utils.castView(view, R.id.tv_product, "field 'mProduct'", TextView.class);
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'mNew' and method 'onClick'");
    target.mNew = Utils.castView(view, R.id.tv_new, "field 'mNew'", TextView.class);
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promotion, "field 'mPromotion' and method 'onClick'");
    target.mPromotion = Utils.castView(view, R.id.tv_promotion, "field 'mPromotion'", TextView.class);
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These seven fields only display data, so they get no listener; findRequiredViewAsType throws
    // if an id is missing or has another view type.
    target.mShopBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mShopBg'", ImageView.class);
    target.mShopImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'mShopImage'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mShopName'", TextView.class);
    target.mShopNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mShopNum'", TextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mClass = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mClass'", RecyclerView.class);
    // The back, category and collect views only carry clicks, and are stored just so unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_fenl, "method 'onClick'");
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'onClick'");
    view2131297219 = view;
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
    ShopActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are removed; the local target copy keeps the
    // activity reachable for this.
    target.mTitle = null;
    target.mHome = null;
    target.mProduct = null;
    target.mNew = null;
    target.mPromotion = null;
    target.mShopBg = null;
    target.mShopImage = null;
    target.mShopName = null;
    target.mShopNum = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mClass = null;

    // Each stored view loses its listener and its field is then dropped, so the views no longer
    // call into the activity.
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
  }
}
