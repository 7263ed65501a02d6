/*
 * Connects the product page's views and click handling to a ProductActivity, and disconnects them
 * again. The constructor looks up each view by id under the given root, casts it to the field's
 * type and stores it in the activity. Views that react to taps get a debouncing listener that
 * forwards every tap to the activity's single onClick. Each tapped view is also kept in a field of
 * this object so that unbind can remove its listener later. Construct it on the UI thread after
 * the layout is set. unbind may run only once.
 */
package com.wellanex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 商品详情页面
 */
public class ProductActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. It stays set until unbind, and a null value means the
   * bindings have already been cleared.
   */
  private ProductActivity target;

  /**
   * Each view2131… field holds one clickable view for as long as the binding lives. unbind needs
   * these references to detach the listeners, because several of the views have no field in the
   * activity.
   */
  private View view2131297457;

  private View view2131296365;

  private View view2131297476;

  private View view2131296366;

  private View view2131297221;

  private View view2131296852;

  private View view2131296872;

  private View view2131297504;

  private View view2131297521;

  private View view2131297450;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    // This constructor searches from the window's decor view, so every id is looked up in the
    // whole activity window. The content view must therefore be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error. Lookups run in order, so a failure leaves the
    // earlier fields already assigned.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_info_price, "field 'mPrice'", TextView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_info_yuanjia, "field 'mOldPrice'", TextView.class);
    target.mFreight = Utils.findRequiredViewAsType(source, R.id.tv_info_kuaidi, "field 'mFreight'", TextView.class);
    target.mSales = Utils.findRequiredViewAsType(source, R.id.tv_info_sales, "field 'mSales'", TextView.class);
    target.mMsgs = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'mMsgs'", TextView.class);
    target.mShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'mShopImg'", CircleImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopName'", TextView.class);
    target.mShopStock = Utils.findRequiredViewAsType(source, R.id.tv_shop_stock, "field 'mShopStock'", TextView.class);
    target.mShopSales = Utils.findRequiredViewAsType(source, R.id.tv_shop_sales, "field 'mShopSales'", TextView.class);
    target.mMsgRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mMsgRecycler'", RecyclerView.class);
    target.mBarNum = Utils.findRequiredViewAsType(source, R.id.bar_tv_num, "field 'mBarNum'", TextView.class);
    target.mSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'mSku'", TextView.class);
    target.parameter = Utils.findRequiredViewAsType(source, R.id.product_parameter, "field 'parameter'", TextView.class);
    // tv_collect is both a field and a click target. It is found once as a plain View, then cast
    // for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mCollect' and method 'onClick'");
    target.mCollect = Utils.castView(view, R.id.tv_collect, "field 'mCollect'", TextView.class);
    view2131297457 = view;
    // DebouncingOnClickListener ignores further taps until the re-enable it posts to the main
    // thread has run. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick. That method must tell
        // the views apart by their id.
        target.onClick(p0);
      }
    });
    target.mHtmls = Utils.findRequiredViewAsType(source, R.id.wv_html, "field 'mHtmls'", WebView.class);
    // This view is bound only for its click, so the activity has no field for it. This object
    // holds the only reference.
    view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_iv_cart, "method 'onClick'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onClick'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info_size, "method 'onClick'");
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop, "method 'onClick'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_msg, "method 'onClick'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_server, "method 'onClick'");
    view2131297521 = view;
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
    ProductActivity target = this.target;
    // A second unbind call, or a call after the target was cleared, fails here before anything
    // else changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any later call hits the guard above.
    this.target = null;

    // After this point the activity's view fields are null. Code that runs after unbind and
    // touches them gets a NullPointerException.
    target.mBanner = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mOldPrice = null;
    target.mFreight = null;
    target.mSales = null;
    target.mMsgs = null;
    target.mShopImg = null;
    target.mShopName = null;
    target.mShopStock = null;
    target.mShopSales = null;
    target.mMsgRecycler = null;
    target.mBarNum = null;
    target.mSku = null;
    target.parameter = null;
    target.mCollect = null;
    target.mHtmls = null;

    // The anonymous listeners capture the activity. Removing them lets the views stop referring to
    // it, and each field is then nulled as well.
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
  }
}
