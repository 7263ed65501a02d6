/*
 * Connects the product detail layout to the many view fields of ProductDetailActivity and attaches
 * click handling to seven of them, all routed into the activity's single onClick. The constructor
 * looks up each id under the root view, checks its type and assigns the field, and it also keeps
 * each clickable view in its own field. unbind later nulls every field and detaches the seven
 * listeners, so it must be called exactly once, after binding.
 */
package com.wellanex.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;
import com.wellanex.mall.view.MyWeb;
import com.wellanex.mall.view.ProductBanner;
import com.wellanex.mall.view.ProductScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated; it stays non-null from construction until unbind, which uses
   * null to mark the bindings as already cleared.
   */
  private ProductDetailActivity target;

  /**
   * The clickable views are held here, separate from the activity's fields, so unbind can still
   * remove their listeners after those fields are set to null.
   */
  private View view7f09012f;

  private View view7f090166;

  private View view7f0902b6;

  private View view7f090178;

  private View view7f090823;

  private View view7f090628;

  private View view7f090345;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Roots the lookups at the window's decor view, so ids anywhere in the activity's content can
    // be found; call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type throws here, which leaves the fields bound so far assigned
   * and returns no binding object.
   */
  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: the view is found, cast into the
    // activity's field, saved in its own field, then given a listener.
    View view;
    // Views without a handler go through findRequiredViewAsType, which finds and type-checks the
    // view in one call and throws, naming the field, if either step fails.
    target.headerRL = Utils.findRequiredViewAsType(source, R.id.header_rl_02, "field 'headerRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    view7f09012f = view;
    // Every listener calls the same target.onClick with the clicked view, so onClick has to tell
    // the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // The share icon is bound the same way as the back icon, and its listener also ignores
    // repeated taps that arrive before the first one is processed.
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIV' and method 'onClick'");
    target.shareIV = Utils.castView(view, R.id.share_iv, "field 'shareIV'", ImageView.class);
    view7f090166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Containers and lists for the sold-out layout and the normal detail layout; all of them must
    // exist in the layout, even when hidden, or binding throws.
    target.goodsDetailLL = Utils.findRequiredViewAsType(source, R.id.goods_detail_ll, "field 'goodsDetailLL'", LinearLayout.class);
    target.goodsSoldOutRL = Utils.findRequiredViewAsType(source, R.id.goods_soldout_rl, "field 'goodsSoldOutRL'", RelativeLayout.class);
    target.goodsSoldOutIV = Utils.findRequiredViewAsType(source, R.id.goods_soldout_iv, "field 'goodsSoldOutIV'", ImageView.class);
    target.goodsSoldoutRecommendRV = Utils.findRequiredViewAsType(source, R.id.goods_soldout_recommendrv, "field 'goodsSoldoutRecommendRV'", RecyclerView.class);
    target.goodsDetailRL = Utils.findRequiredViewAsType(source, R.id.goodsdetail_rl, "field 'goodsDetailRL'", RelativeLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // productScrollView and banner use custom view classes, so the layout must declare those exact
    // types or the cast check fails.
    target.productScrollView = Utils.findRequiredViewAsType(source, R.id.product_scrollview, "field 'productScrollView'", ProductScrollView.class);
    target.goodsInfoLL = Utils.findRequiredViewAsType(source, R.id.goods_info_ll, "field 'goodsInfoLL'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ProductBanner.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'titleTV'", TextView.class);
    target.priceTV = Utils.findRequiredViewAsType(source, R.id.tv_info_price, "field 'priceTV'", TextView.class);
    // The orginalTV spelling must match the activity's field name, because the assignment refers
    // to that field directly.
    target.orginalTV = Utils.findRequiredViewAsType(source, R.id.tv_info_yuanjia, "field 'orginalTV'", TextView.class);
    target.memberRL = Utils.findRequiredViewAsType(source, R.id.member_rl, "field 'memberRL'", RelativeLayout.class);
    target.exceptMemPriceTV = Utils.findRequiredViewAsType(source, R.id.except_member_price_tv, "field 'exceptMemPriceTV'", TextView.class);
    target.vipIV = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'vipIV'", ImageView.class);
    target.plusTV = Utils.findRequiredViewAsType(source, R.id.plus_tv, "field 'plusTV'", TextView.class);
    target.memberPriceTV = Utils.findRequiredViewAsType(source, R.id.member_price_tv, "field 'memberPriceTV'", TextView.class);
    // Price, stock, delivery and address text fields; none of them has a listener, so binding only
    // assigns them.
    target.expressPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_info_kuaidi, "field 'expressPriceTV'", TextView.class);
    target.productStockTV = Utils.findRequiredViewAsType(source, R.id.tv_info_stock, "field 'productStockTV'", TextView.class);
    target.shopAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_info_store_address, "field 'shopAddressTV'", TextView.class);
    target.subtract1TV = Utils.findRequiredViewAsType(source, R.id.subtract_45yuan_tv, "field 'subtract1TV'", TextView.class);
    target.subtract2TV = Utils.findRequiredViewAsType(source, R.id.subtract_80yuan_tv, "field 'subtract2TV'", TextView.class);
    // The size and colour row is the third clickable view and is stored in view7f0902b6.
    view = Utils.findRequiredView(source, R.id.tv_size_color, "field 'sizeColorTV' and method 'onClick'");
    target.sizeColorTV = Utils.castView(view, R.id.tv_size_color, "field 'sizeColorTV'", TextView.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.productParamTV = Utils.findRequiredViewAsType(source, R.id.product_parameter, "field 'productParamTV'", TextView.class);
    // The shop avatar is a CircleImageView from the de.hdodenhof library; declaring a plain
    // ImageView in the layout would fail the type check.
    target.shopCircleIV = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'shopCircleIV'", CircleImageView.class);
    target.shopNameTV = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'shopNameTV'", TextView.class);
    target.shopStockTV = Utils.findRequiredViewAsType(source, R.id.tv_shop_stock, "field 'shopStockTV'", TextView.class);
    target.shopSalesTV = Utils.findRequiredViewAsType(source, R.id.tv_shop_sales, "field 'shopSalesTV'", TextView.class);
    target.enterShopIV = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'enterShopIV'", ImageView.class);
    target.goodsAllRL = Utils.findRequiredViewAsType(source, R.id.goods_all_rl, "field 'goodsAllRL'", RelativeLayout.class);
    target.commentLL = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'commentLL'", LinearLayout.class);
    target.oneCommentRL = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'oneCommentRL'", RelativeLayout.class);
    target.goodsCommentTV = Utils.findRequiredViewAsType(source, R.id.goods_comment_tv, "field 'goodsCommentTV'", TextView.class);
    // Tapping the check-all-comments text is the fourth route into onClick.
    view = Utils.findRequiredView(source, R.id.check_all_comment, "field 'checkAllCommentTV' and method 'onClick'");
    target.checkAllCommentTV = Utils.castView(view, R.id.check_all_comment, "field 'checkAllCommentTV'", TextView.class);
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsCharacterRV = Utils.findRequiredViewAsType(source, R.id.goods_character_rv, "field 'goodsCharacterRV'", RecyclerView.class);
    // Fields for the single comment shown on the page: avatar, nickname, text and time.
    target.headerCircleIV = Utils.findRequiredViewAsType(source, R.id.nick_header_iv, "field 'headerCircleIV'", CircleImageView.class);
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.commentTV = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTV'", TextView.class);
    // Text fields for the chosen SKU, colour and size, plus the no-comment message.
    target.chooseSkuTV = Utils.findRequiredViewAsType(source, R.id.choose_sku_tv, "field 'chooseSkuTV'", TextView.class);
    target.colorTV = Utils.findRequiredViewAsType(source, R.id.color_tv, "field 'colorTV'", TextView.class);
    target.sizeTV = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'sizeTV'", TextView.class);
    target.noCommentTV = Utils.findRequiredViewAsType(source, R.id.no_comment_tv, "field 'noCommentTV'", TextView.class);
    target.webViewLL = Utils.findRequiredViewAsType(source, R.id.webview_ll, "field 'webViewLL'", LinearLayout.class);
    target.detailTxt = Utils.findRequiredViewAsType(source, R.id.detail_txt, "field 'detailTxt'", TextView.class);
    // The web view is the custom MyWeb type rather than a plain WebView, so the field must be
    // declared to accept it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_html, "field 'webView'", MyWeb.class);
    target.goodsRecommendLL = Utils.findRequiredViewAsType(source, R.id.goods_recommend_ll, "field 'goodsRecommendLL'", LinearLayout.class);
    // The recommendation and all-comment lists are RecyclerViews; this binding only finds them and
    // sets no adapter.
    target.forYouRecommendRV = Utils.findRequiredViewAsType(source, R.id.foryourecommend_rv, "field 'forYouRecommendRV'", RecyclerView.class);
    target.allCommentLL = Utils.findRequiredViewAsType(source, R.id.allcomment_ll, "field 'allCommentLL'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.allCommentRV = Utils.findRequiredViewAsType(source, R.id.allcomment_rv, "field 'allCommentRV'", RecyclerView.class);
    target.bottomLL = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLL'", LinearLayout.class);
    // The bottom bar's collect text, server icon and home icon are the last three clickable views,
    // bound in that order.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'collectTV' and method 'onClick'");
    target.collectTV = Utils.castView(view, R.id.tv_collect, "field 'collectTV'", TextView.class);
    view7f090823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_server, "field 'serverIV' and method 'onClick'");
    target.serverIV = Utils.castView(view, R.id.iv_server, "field 'serverIV'", ImageView.class);
    view7f090628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'homeIV' and method 'onClick'");
    // homeIV is the seventh and last view with a listener, and it is saved in view7f090345.
    target.homeIV = Utils.castView(view, R.id.iv_home, "field 'homeIV'", ImageView.class);
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cartTV and immediateTV get no listener from this binding.
    target.cartTV = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'cartTV'", TextView.class);
    target.immediateTV = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'immediateTV'", TextView.class);
  }

  /**
   * Marked CallSuper, so any override must call this version to clear these fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field first, so the activity's fields can still be cleared after this.target is
    // nulled.
    ProductDetailActivity target = this.target;
    // A second unbind lands here and throws instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; the order has no effect, because each field
    // is independent.
    target.headerRL = null;
    target.backIV = null;
    target.titleTxt = null;
    target.shareIV = null;
    target.goodsDetailLL = null;
    target.goodsSoldOutRL = null;
    target.goodsSoldOutIV = null;
    target.goodsSoldoutRecommendRV = null;
    target.goodsDetailRL = null;
    target.radioGroup = null;
    target.productScrollView = null;
    target.goodsInfoLL = null;
    target.banner = null;
    target.titleTV = null;
    target.priceTV = null;
    target.orginalTV = null;
    target.memberRL = null;
    target.exceptMemPriceTV = null;
    target.vipIV = null;
    target.plusTV = null;
    target.memberPriceTV = null;
    target.expressPriceTV = null;
    target.productStockTV = null;
    target.shopAddressTV = null;
    target.subtract1TV = null;
    target.subtract2TV = null;
    target.sizeColorTV = null;
    target.productParamTV = null;
    target.shopCircleIV = null;
    target.shopNameTV = null;
    target.shopStockTV = null;
    target.shopSalesTV = null;
    target.enterShopIV = null;
    target.goodsAllRL = null;
    target.commentLL = null;
    target.oneCommentRL = null;
    target.goodsCommentTV = null;
    target.checkAllCommentTV = null;
    target.goodsCharacterRV = null;
    target.headerCircleIV = null;
    target.nickTV = null;
    target.commentTV = null;
    target.timeTV = null;
    target.chooseSkuTV = null;
    target.colorTV = null;
    target.sizeTV = null;
    target.noCommentTV = null;
    target.webViewLL = null;
    target.detailTxt = null;
    target.webView = null;
    target.goodsRecommendLL = null;
    target.forYouRecommendRV = null;
    target.allCommentLL = null;
    target.refreshLayout = null;
    target.allCommentRV = null;
    target.bottomLL = null;
    target.collectTV = null;
    target.serverIV = null;
    target.homeIV = null;
    target.cartTV = null;
    target.immediateTV = null;

    // Listeners are removed through the saved view fields, because the activity's fields were just
    // nulled. Removing them drops each anonymous listener and, with it, the listener's captured
    // reference to the activity.
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f090166.setOnClickListener(null);
    view7f090166 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f090823.setOnClickListener(null);
    view7f090823 = null;
    view7f090628.setOnClickListener(null);
    view7f090628 = null;
    view7f090345.setOnClickListener(null);
    // After this the binding holds no views and no activity, so it cannot be reused; binding again
    // needs a new instance.
    view7f090345 = null;
  }
}
