/*
 * Shows one product's detail page: a picture carousel, prices, postage, stock, the chosen spec, a
 * first review, an HTML description, recommendations, a sold-out panel and a full review list, all
 * in one scroll view with a fading tab bar. onCreate reads the product id and login state, builds
 * a ProductDetailPresenter and asks it for sold-out, detail and first-review data; the presenter
 * answers through the ProductDetailInterface.View callbacks (the init* methods) and reads request
 * maps from the *Params methods. When the HTML description reports a content change, the
 * JavaScript bridge measures the web view and only then are section offsets handed to
 * ProductScrollView. Scroll progress feeds back into the tab bar's colours, and tab taps and
 * scroll position keep each other in sync through the isNeedScrollTo flag.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.ProductAllCommentData;
import com.model.bean.ProductDetailBean;
import com.model.bean.ProductOneCommentData;
import com.model.bean.ProductUnderCarridge;
import com.model.bean.SelectSkuProductBean;
import com.wellanex.R;
import com.wellanex.mall.MallActivity;
import com.wellanex.mall.adapter.HomeGuessLikeAdapter;
import com.wellanex.mall.adapter.ProductAllCommentAdapter;
import com.wellanex.mall.method.ProductDetailInterface;
import com.wellanex.mall.presenter.ProductDetailPresenter;
import com.wellanex.mall.utils.CustomClickListener;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.AddCartPopWindow;
import com.wellanex.mall.view.GoodDetailDialogSize;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.mall.view.LinearBottomDecoration;
import com.wellanex.mall.view.MyWeb;
import com.wellanex.mall.view.ProductBanner;
import com.wellanex.mall.view.ProductScrollView;
import com.wellanex.mall.view.ProductSkuDialog;
import com.wellanex.utils.HtmlUtils;
import com.wellanex.utils.MyToast;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ProductDetailActivity extends AppCompatActivity implements ProductDetailInterface.View, ProductSkuDialog.OnSkuCallbackLisenter, PullRefreshLayout.OnRefreshListener {

    private static final String TAG = "ProductDetailActivity.java";

    @BindView(R.id.tv_size_color)
    TextView sizeColorTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.share_iv)
    ImageView shareIV;
    @BindView(R.id.foryourecommend_rv)
    RecyclerView forYouRecommendRV;
    @BindView(R.id.check_all_comment)
    TextView checkAllCommentTV;
    private ProductAllCommentAdapter allCommentAdapter;
    @BindView(R.id.time_tv)
    TextView timeTV;
    @BindView(R.id.comment_tv)
    TextView commentTV;
    @BindView(R.id.nick_tv)
    TextView nickTV;
    @BindView(R.id.nick_header_iv)
    CircleImageView headerCircleIV;
    @BindView(R.id.vip_iv)
    ImageView vipIV;
    @BindView(R.id.tv_info_price)
    TextView priceTV;
    @BindView(R.id.tv_info_yuanjia)
    TextView orginalTV;
    @BindView(R.id.tv_info_stock)
    TextView productStockTV;
    @BindView(R.id.tv_info_kuaidi)
    TextView expressPriceTV;
    @BindView(R.id.header_rl_02)
    RelativeLayout headerRL;


    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.product_scrollview)
    ProductScrollView productScrollView;

    @BindView(R.id.iv_server)
    ImageView serverIV;
    @BindView(R.id.iv_shop)
    ImageView enterShopIV;
    @BindView(R.id.tv_collect)
    TextView collectTV;
    @BindView(R.id.tv_cart)
    TextView cartTV;
    @BindView(R.id.tv_pay)
    TextView immediateTV;
    @BindView(R.id.iv_home)
    ImageView homeIV;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLL;
    @BindView(R.id.wv_html)
    MyWeb webView;
    @BindView(R.id.detail_txt)
    TextView detailTxt;
    @BindView(R.id.goods_comment_tv)
    TextView goodsCommentTV;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.banner)
    ProductBanner banner;
    @BindView(R.id.layout_msg)
    RelativeLayout oneCommentRL;

    @BindView(R.id.product_parameter)
    TextView productParamTV;

    @BindView(R.id.no_comment_tv)
    TextView noCommentTV;
    @BindView(R.id.goods_all_rl)
    RelativeLayout goodsAllRL;
    @BindView(R.id.goodsdetail_rl)
    RelativeLayout goodsDetailRL;
    @BindView(R.id.comment_ll)
    LinearLayout commentLL;
    @BindView(R.id.goods_detail_ll)
    LinearLayout goodsDetailLL;
    @BindView(R.id.goods_soldout_rl)
    RelativeLayout goodsSoldOutRL;
    @BindView(R.id.goods_soldout_recommendrv)
    RecyclerView goodsSoldoutRecommendRV;
    @BindView(R.id.allcomment_rv)
    RecyclerView allCommentRV;
    @BindView(R.id.allcomment_ll)
    LinearLayout allCommentLL;
    @BindView(R.id.goods_soldout_iv)
    ImageView goodsSoldOutIV;
    @BindView(R.id.webview_ll)
    LinearLayout webViewLL;
    @BindView(R.id.goods_info_ll)
    LinearLayout goodsInfoLL;
    @BindView(R.id.tv_info_title)
    TextView titleTV;
    @BindView(R.id.except_member_price_tv)
    TextView exceptMemPriceTV;
    @BindView(R.id.plus_tv)
    TextView plusTV;
    @BindView(R.id.member_price_tv)
    TextView memberPriceTV;
    @BindView(R.id.goods_character_rv)
    RecyclerView goodsCharacterRV;
    @BindView(R.id.choose_sku_tv)
    TextView chooseSkuTV;
    @BindView(R.id.tv_info_store_address)
    TextView shopAddressTV;
    @BindView(R.id.subtract_45yuan_tv)
    TextView subtract1TV;
    @BindView(R.id.subtract_80yuan_tv)
    TextView subtract2TV;
    @BindView(R.id.iv_shop_img)
    CircleImageView shopCircleIV;
    @BindView(R.id.tv_shop_name)
    TextView shopNameTV;
    @BindView(R.id.tv_shop_sales)
    TextView shopSalesTV;
    @BindView(R.id.tv_shop_stock)
    TextView shopStockTV;
    @BindView(R.id.goods_recommend_ll)
    LinearLayout goodsRecommendLL;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.member_rl)
    RelativeLayout memberRL;
    @BindView(R.id.color_tv)
    TextView colorTV;
    @BindView(R.id.size_tv)
    TextView sizeTV;

    int productId;
    private LayoutInflater inflater;
    private View view;
    private List<String> tabList;
    /**
     * Tab labels copied into tabList by initTabTxts; the four entries match the four section
     * offsets built in initProductDistance.
     */
    private String[] tabTxts = new String[]{"商品", "评价", "详情", "推荐"};
    private HomeGuessLikeAdapter guessLikeAdapter;
    private ProductDetailPresenter detailPresenter;
    /**
     * One-based page of the full review list; reset to 1 on refresh and on opening the review
     * list, incremented on load-more, and read by productAllCommentParams.
     */
    int page = 1;
    /**
     * Scroll percentage last used to colour the tab texts, so that setRadioButtonTextColor can
     * skip repaints for small changes and the checked-change listener can recolour at the current
     * level.
     */
    private float currentPercentage = 0;
    /**
     * Recolours every tab for the current scroll percentage whenever the checked tab changes, and
     * scrolls to the checked tab's section only when isNeedScrollTo is true, so a check made by
     * the scroll view itself does not scroll again.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                radioButton.setTextColor(radioButton.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) : getRadioAlphaColor(currentPercentage));
                if (radioButton.isChecked() && isNeedScrollTo) {
                    productScrollView.setPosition(i);
                }
            }
        }
    };
    /**
     * Cleared while the scroll view selects a tab programmatically, so the checked-change listener
     * does not call setPosition back into the scroll view.
     */
    private boolean isNeedScrollTo = true;
    private AddCartPopWindow addCartPopWindow;
    StringBuilder stringBuilder;
    String skuIds = "";
    private List<ProductDetailBean.DataBean.DefaultSkuBean> defaultSkuList;
    private List<ProductDetailBean.DataBean.SkuListBean> skuList;
    /**
     * Object exposed to the page's JavaScript under the name "mobile"; also called directly from
     * the web view's content-change listener.
     */
    Mobile mobile = new Mobile();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_02);
        initViews();
        initDatas();
    }

    int loginState;//登录状态说明
    int userId;//用户id
    GridLayoutItemDecoration itemDecoration;

    /**
     * Runs once from onCreate before initDatas: binds the views, then reads the "productId" extra;
     * getExtras must be non-null, so the starting Intent has to carry extras. The presenter is
     * created here, so initDatas must follow.
     */
    private void initViews() {
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        productId = bundle.getInt("productId");
        // The user id is read only when loginState equals 1; otherwise userId stays 0 and
        // getDetailParams leaves it out.
        SharedPreferences userInfo = getContext().getSharedPreferences("userInfo", MODE_PRIVATE);
        loginState = userInfo.getInt("loginState", 0);
        if (loginState == 1) {
            userId = userInfo.getInt("userId", 0);//拿到用户id
        }
        detailPresenter = new ProductDetailPresenter(this);
        refreshLayout.setOnRefreshListener(this);
        initTabTxts();
        //获取窗口可见区域
        Rect visibleDisplayFrame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
        // Gives the scroll view the banner and the tab bar's natural height, measured by
        // getMeasureHeight.
        productScrollView.setViewPager(banner, getMeasureHeight(radioGroup));
        //初始化
        radioGroup.setAlpha(0);
        radioGroup.check(radioGroup.getChildAt(0).getId());
    }

    /**
     * Repaints only when the percentage moved by at least 0.10 since the last repaint: from 0.30,
     * a value of 0.35 is ignored and 0.41 repaints and becomes the new currentPercentage. Checked
     * tabs use getRadioCheckedAlphaColor, others getRadioAlphaColor, both with alpha
     * (int)(percentage * 255).
     */
    private void setRadioButtonTextColor(float totalPercent) {
        if (Math.abs(totalPercent - currentPercentage) >= 0.10f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                radioButton.setTextColor(radioButton.isChecked() ? getRadioCheckedAlphaColor(totalPercent) : getRadioAlphaColor(totalPercent));
            }
            currentPercentage = totalPercent;
        }
    }

    int webViewHeight;

    private void initTabTxts() {
        tabList = new ArrayList<>();
        for (int i = 0; i < tabTxts.length; i++) {
            tabList.add(tabTxts[i]);
        }
    }

    /**
     * Requests the sold-out, detail and first-review data; their answers arrive later through
     * initProductUnderCarridge, initProductData, initCarouselDatas, initRecommendData,
     * initDetailData and initOneCommentData. The cart and buy buttons both open the same SKU
     * dialog, and only single clicks react, since onFastClick is empty.
     */
    private void initDatas() {
        detailPresenter.initProductUnderCarridgeData();
        detailPresenter.initProductDetailData();
        detailPresenter.initOneCommentData();
        cartTV.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                showProductSkuDialog();
            }

            @Override
            protected void onFastClick() {

            }
        });
        immediateTV.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                showProductSkuDialog();
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Collects each picture's URL in order and starts the carousel with them; the off-screen page
     * limit equals the picture count, so every page stays loaded, and auto-play turns pages every
     * 3000 ms. Images are drawn by ImgLoader through Glide.
     */
    @Override
    public void initCarouselDatas(List<ProductDetailBean.DataBean.PicturesBean> pictures) {
        goodsDetailRL.setVisibility(View.VISIBLE);
        goodsAllRL.setVisibility(View.VISIBLE);
        List<Object> imgUrl = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            imgUrl.add(pictures.get(i).getUrl());
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new ImgLoader());
        banner.setImages(imgUrl);
        banner.setOffscreenPageLimit(imgUrl.size());
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.start();
    }

    /**
     * Fills title, price, postage, stock and spec text. priceSection is in cents, while
     * specialPriceSection is compared and shown in yuan. Without a coupon (couponMoney / 100 <=
     * 0), priceSection "19900" and special "199" give 199 >= 199.0, so the original price and all
     * member-price views are hidden; priceSection "29900" instead shows a struck-through
     * "￥299.00". A range value with "~" in either field hides those views as well.
     */
    @Override
    public void initProductData(ProductDetailBean.DataBean data) {
        goodsDetailRL.setVisibility(View.VISIBLE);
        goodsAllRL.setVisibility(View.VISIBLE);
        titleTV.setText(data.getProductName());
        priceTV.setText("￥" + data.getSpecialPriceSection());
        double couponMoney = data.getCouponMoney();
        if ((couponMoney / 100 <= 0)) {
            if (data.getPriceSection().contains("~") || data.getSpecialPriceSection().contains("~") || (Double.parseDouble(data.getSpecialPriceSection()) >= Double.parseDouble(data.getPriceSection()) / 100)) {
                orginalTV.setVisibility(View.GONE);
                exceptMemPriceTV.setVisibility(View.GONE);
                plusTV.setVisibility(View.GONE);
                memberPriceTV.setVisibility(View.GONE);
                vipIV.setVisibility(View.GONE);
            } else {
                String s = String.format("%.2f", (Double.parseDouble(data.getPriceSection())) / 100);
                orginalTV.setText("￥" + s);
                orginalTV.setPaintFlags(orginalTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                exceptMemPriceTV.setVisibility(View.GONE);
                plusTV.setVisibility(View.GONE);
                memberPriceTV.setVisibility(View.GONE);
                vipIV.setVisibility(View.GONE);
            }
        } else {
            if (data.getPriceSection().contains("~") && data.getSpecialPriceSection().contains("~")) {
                String[] price = data.getPriceSection().split("~");
                String[] priceSY = data.getSpecialPriceSection().split("~");
                Double price1 = Double.parseDouble(price[0]);
                Double price2 = Double.parseDouble(priceSY[0]);
                if (price1 > price2) {
                    orginalTV.setText("￥" + data.getPriceSection());
                    orginalTV.setPaintFlags(orginalTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    exceptMemPriceTV.setText("(￥" + data.getVipPriceWithoutCard());
                    memberPriceTV.setText(data.getCouponSection() + ")");
                } else {
                    orginalTV.setVisibility(View.GONE);
                    exceptMemPriceTV.setText("(￥" + data.getVipPriceWithoutCard());
                    memberPriceTV.setText(data.getCouponSection() + ")");
                }
            } else {
                if (Double.parseDouble(data.getPriceSection()) / 100 > Double.parseDouble(data.getSpecialPriceSection())) {
                    orginalTV.setText("￥" + String.format("%.2f", Double.parseDouble(data.getPriceSection()) / 100));
                    orginalTV.setPaintFlags(orginalTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    exceptMemPriceTV.setText("(￥" + data.getVipPriceWithoutCard());
                    memberPriceTV.setText(data.getCouponSection() + ")");
                } else {
                    orginalTV.setVisibility(View.GONE);
                    exceptMemPriceTV.setText("(￥" + data.getVipPriceWithoutCard());
                    memberPriceTV.setText(data.getCouponSection() + ")");
                }
            }
        }

        // Postage is in cents: 0 shows the free-shipping text, and 500 shows "快递:￥5.00". A
        // negative value matches neither branch and leaves the text as it was.
        if (data.getPostage() / 100.0 == 0.0) {
            expressPriceTV.setText("快递:免运费");
        } else {
            if (data.getPostage() / 100.0 > 0.0) {
                String s = String.format("%.2f", data.getPostage() / 100.0);
                expressPriceTV.setText("快递:￥" + s);
            }
        }
        productStockTV.setText("库存" + String.valueOf(data.getProductStock()) + "件");

        // Kept so showSizeColorPopWindow can hand the default SKU list to GoodDetailDialogSize.
        defaultSkuList = data.getDefaultSku();
        initSizeColorTxt(defaultSkuList);
    }

    /**
     * Builds the spec label from the first value name of every default SKU entry except index 0,
     * each quoted: three entries whose later values are A and B give ` "A" "B"`. With one or zero
     * entries only the prefix remains; each entry from index 1 on needs at least one value, or
     * get(0) throws.
     */
    private void initSizeColorTxt(List<ProductDetailBean.DataBean.DefaultSkuBean> defaultSkuBeanList) {
        stringBuilder = new StringBuilder();
        for (int i = 1; i < defaultSkuBeanList.size(); i++) {
            stringBuilder.append(" \"").append(defaultSkuBeanList.get(i).getValue().get(0).getName()).append("\"");
        }
        sizeColorTV.setText("规格:" + stringBuilder.toString());
    }

    @Override
    public void initSelectSkuData(SelectSkuProductBean data) {

    }

    /**
     * A null data list shows the no-review text; otherwise only the first element is used, for the
     * review count in the header, avatar, buyer name, content and time. A non-null but empty list
     * would throw on get(0). A null comment body is replaced by a fixed placeholder text.
     */
    @Override
    public void initOneCommentData(ProductOneCommentData data) {
        goodsDetailRL.setVisibility(View.VISIBLE);
        if (data.getData() == null) {
            noCommentTV.setVisibility(View.VISIBLE);
            oneCommentRL.setVisibility(View.GONE);
        } else {
            noCommentTV.setVisibility(View.GONE);
            oneCommentRL.setVisibility(View.VISIBLE);
            goodsCommentTV.setText("宝贝评价" + "(" + data.getData().get(0).getEvaluationCount() + ")");
            Glide.with(getContext()).load(data.getData().get(0).getHeadImg()).into(headerCircleIV);
            nickTV.setText(data.getData().get(0).getBuyersName());
            if (data.getData().get(0).getCommentContent() == null) {
                commentTV.setText("此用户没有填写评论");
            } else {
                commentTV.setText(data.getData().get(0).getCommentContent());
            }
            timeTV.setText(data.getData().get(0).getCreateTimeStr());
        }
    }

    /**
     * Enables JavaScript and registers the mobile bridge before loading, so the page can call it
     * as soon as it runs. The HTML passes through HtmlUtils.webView before loadData. Each content
     * change re-measures the web view through the bridge, which rebuilds the scroll offsets.
     */
    @Override
    public void initDetailData(ProductDetailBean.DataBean data) {
        goodsDetailRL.setVisibility(View.VISIBLE);
        goodsAllRL.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        //添加js交互接口类，并起别名 mobile
        webView.addJavascriptInterface(mobile, "mobile");

        //内容变化时获取webview的高度
        webView.setOnContentChangeListener(new MyWeb.onContentChangeListener() {
            @Override
            public void onContentChange() {
                mobile.onGetWebContentHeight();
            }
        });

        webView.loadDataWithBaseURL(null, HtmlUtils.webView(data.getProductContent()), "text/html", "utf-8", null);
    }

    @Override
    public void showMoreProductAllCommentData(List<ProductAllCommentData.DataBean> productAllCommentData) {
        goodsDetailLL.setVisibility(View.GONE);
        goodsSoldOutRL.setVisibility(View.GONE);
        allCommentLL.setVisibility(View.VISIBLE);
        allCommentAdapter.addDatas(productAllCommentData);
    }

    /**
     * The recommendation section stays visible even when the list is null; only its grid is
     * skipped then. Items are copied into a List<Object> for HomeGuessLikeAdapter in a two-column
     * grid.
     */
    @Override
    public void initRecommendData(List<ProductDetailBean.DataBean.BingdingProductsMapBean> mapBeanList) {
        goodsDetailRL.setVisibility(View.VISIBLE);
        goodsAllRL.setVisibility(View.VISIBLE);
        goodsRecommendLL.setVisibility(View.VISIBLE);
        if (mapBeanList != null) {
            forYouRecommendRV.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            forYouRecommendRV.setLayoutManager(layoutManager);
            List<Object> productShows = new ArrayList<>();
            for (int i = 0; i < mapBeanList.size(); i++) {
                productShows.add(mapBeanList.get(i));
            }
            // Removing the previous decoration first and adding only when none is left keeps
            // exactly one 10 dp spacing decoration on the grid, even when this callback runs
            // again.
            forYouRecommendRV.removeItemDecoration(itemDecoration);
            if (forYouRecommendRV.getItemDecorationCount() == 0) {
                itemDecoration = new GridLayoutItemDecoration(DpUtil.dip2px(getContext(), 10));
                forYouRecommendRV.addItemDecoration(itemDecoration);
            }
            guessLikeAdapter = new HomeGuessLikeAdapter(this, productShows, layoutManager, itemDecoration);

            forYouRecommendRV.setAdapter(guessLikeAdapter);
        }
    }

    /**
     * Switches the page to the full review list. A new adapter replaces the old one each time, so
     * a refresh restarts from the first page; the 4 dp bottom decoration is added only once to
     * the RecyclerView. With null data the list keeps its previous adapter.
     */
    @Override
    public void initProductAllCommentData(List<ProductAllCommentData.DataBean> productAllCommentData) {
        goodsDetailLL.setVisibility(View.GONE);
        goodsSoldOutRL.setVisibility(View.GONE);
        allCommentLL.setVisibility(View.VISIBLE);
        LinearBottomDecoration linearBottomDecoration = new LinearBottomDecoration(DpUtil.dip2px(getContext(), 4));
        if (productAllCommentData != null) {
            allCommentAdapter = new ProductAllCommentAdapter(getContext(), productAllCommentData);
            allCommentRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            if (allCommentRV.getItemDecorationCount() == 0) {
                allCommentRV.addItemDecoration(linearBottomDecoration);
            }
            allCommentRV.setAdapter(allCommentAdapter);
        }
    }

    private void initProductScrollView(int webViewMeasureHeight) {
        initProductDistance(webViewMeasureHeight);
    }

    /**
     * Builds the four scroll offsets that tie the tabs to sections: with header 100, goods info
     * 800, tab bar 120, comments 400, web container 50 and web content 2000 px the list is [100,
     * 820, 1220, 3270]. totalHeight is the web view height measured in Mobile; the webViewHeight
     * field is only logged. The tab bar is reset to transparent with the first tab checked before
     * the listeners are attached.
     */
    private void initProductDistance(int totalHeight) {
        Rect visibleDisplayFrame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
        radioGroup.setAlpha(0);
        isNeedScrollTo = false;
        radioGroup.check(radioGroup.getChildAt(0).getId());
        isNeedScrollTo = true;
        List<Integer> arrayDistance = new ArrayList<>();
        arrayDistance.add(getMeasureHeight(headerRL));
        arrayDistance.add(getMeasureHeight(goodsInfoLL) + getMeasureHeight(radioGroup) - getMeasureHeight(headerRL));
        arrayDistance.add(getMeasureHeight(goodsInfoLL) + getMeasureHeight(commentLL) + getMeasureHeight(radioGroup) - getMeasureHeight(headerRL));
        arrayDistance.add(getMeasureHeight(goodsInfoLL) + getMeasureHeight(commentLL) + getMeasureHeight(webViewLL) + totalHeight + getMeasureHeight(radioGroup) - getMeasureHeight(headerRL));
        LogUtils.e(TAG, "webViewHeight=" + webViewHeight);
        LogUtils.e(TAG, "arrayDistance=" + arrayDistance.get(3));
        productScrollView.setArrayDistance(arrayDistance);
        productScrollView.setOnScrollChangedColorListener(new ProductScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // Above 0.9 the bar snaps to full opacity; below, its background alpha follows the
                // percentage, e.g. 0.5 gives (int)(0.5 * 255) = 127.
                float startShowPercentage = percentage > 0.9f ? 1f : percentage;
                int alphaColor = getAlphaColor(startShowPercentage);
                radioGroup.setBackgroundDrawable(new ColorDrawable(alphaColor));
                radioGroup.setAlpha(startShowPercentage);
                setRadioButtonTextColor(percentage);
            }

            @Override
            public void onChangedFirstColor(float percentage) {

            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }
        });
        productScrollView.setOnSelectedIndicateChangedListener(new ProductScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int index) {
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(index).getId());
                isNeedScrollTo = true;
            }
        });

        // Set last, so the checks made earlier in this method do not trigger scrolling through
        // this listener.
        radioGroup.setOnCheckedChangeListener(radioGroupListener);
    }

    /**
     * Bridge object whose method is called both from page JavaScript and from the content-change
     * listener.
     */
    private class Mobile {
        /**
         * JavaScript-bridge calls run on a WebView thread, not the UI thread, so the measuring
         * work is posted to the web view's queue before views are touched.
         */
        @JavascriptInterface
        public void onGetWebContentHeight() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Measuring with spec 0 (unspecified size) gives the content's full natural
                    // height rather than the on-screen height, and that value becomes the last
                    // scroll offset.
                    webView.measure(0, 0);
                    int webViewMeasureHeight = webView.getMeasuredHeight();
                    initProductScrollView(webViewMeasureHeight);
                    LogUtils.e(TAG, "measuredHeight=" + webViewMeasureHeight + "mmmmmmmmmmmmmmm");
                }
            });
        }
    }

    /**
     * Stores and returns the given height unchanged; the stored value is used only in the log
     * output of initProductDistance.
     */
    public int setWebViewHeight(int webViewHeight) {
        this.webViewHeight = webViewHeight;
        return webViewHeight;
    }

    /**
     * 获取控件的高度
     *
     * @param view
     * @return
     */
    private int getMeasureHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int height = view.getMeasuredHeight();
        return height;
    }

    /**
     * All four colour helpers map percentage 0..1 to alpha 0..255 over a fixed RGB value; a
     * percentage above 1 would overflow the alpha byte.
     */
    public int getAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 255, 148, 160);
    }

    public int getLayerAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 9, 193, 244);
    }

    public int getRadioCheckedAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 227, 52, 71);
    }

    public int getRadioAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 255, 255, 255);
    }

    class ImgLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Back first leaves the full review list and returns to the detail view; only when that list
     * is hidden does it close the activity. Opening all reviews resets page to 1 before asking the
     * presenter for the first page.
     */
    @OnClick({R.id.back_iv, R.id.check_all_comment, R.id.tv_size_color, R.id.iv_home})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                if (allCommentLL.getVisibility() == View.VISIBLE) {
                    goodsDetailLL.setVisibility(View.VISIBLE);
                    allCommentLL.setVisibility(View.GONE);
                    titleTxt.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.check_all_comment:
                goodsDetailLL.setVisibility(View.GONE);
                allCommentLL.setVisibility(View.VISIBLE);
                titleTxt.setVisibility(View.VISIBLE);
                page = 1;
                detailPresenter.productAllCommentData();
                break;

            case R.id.iv_home:
                // Opens MallActivity with flag 0 on top of this activity; this page is not
                // finished.
                startActivity(new Intent(this, MallActivity.class).putExtra("flag", 0));
                break;

            case R.id.tv_size_color:
                showProductSkuDialog();
                break;
        }
    }

    /**
     * Each call builds a new dialog for this product; the SKU callback is registered after show(),
     * and the chosen spec comes back through onSkuMsg.
     */
    private void showProductSkuDialog() {
        final ProductSkuDialog dialog = new ProductSkuDialog(getContext(), productId);
        dialog.show();
        dialog.setOnSkuCallbackLisenter(ProductDetailActivity.this);
    }

    @Override
    public void onRefresh(final PullRefreshLayout layout) {
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                detailPresenter.productAllCommentData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(final PullRefreshLayout layout) {
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                detailPresenter.showMoreProductAllCommentData();
            }
        }, 1000);
    }

    private void showSizeColorPopWindow() {
        GoodDetailDialogSize dialogSize = new GoodDetailDialogSize(getContext(), defaultSkuList, productId);
        dialogSize.show();
    }

    @Override
    public void showLog(String log) {
        LogUtils.i(TAG, log);

    }

    @Override
    public void showToast(String toast) {
        MyToast.showToast(getContext(), toast);
    }

    @Override
    public void toNextActivity(Class toClass) {
        startActivity(new Intent(getContext(), toClass));
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Hashtable rejects null keys and values; both ids are autoboxed ints, so this never happens
     * here. "userId" is added only for a logged-in user, and "id" is always set to productId.
     */
    @Override
    public Map<String, Object> getDetailParams() {
        Map<String, Object> map = new Hashtable<>();
        if (loginState == 1) {
            map.put("id", productId);
            map.put("userId", userId);
        }
        map.put("id", productId);

        return map;
    }

    @Override
    public Map<String, Object> oneCommentParams() {
        Map<String, Object> map = new Hashtable<>();
        map.put("productId", productId);

        return map;
    }

    @Override
    public Map<String, Object> getDetailSkuParams() {
        Map<String, Object> map = new Hashtable<>();
        return map;
    }

    /**
     * Sends the current page, so page must be updated before the presenter reads this map.
     */
    @Override
    public Map<String, Object> productAllCommentParams() {
        Map<String, Object> map = new Hashtable<>();
        map.put("productId", productId);
        map.put("page", page);
        return map;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void initShopData() {

    }

    /**
     * Shows the sold-out panel and hides the detail area, reading only the first data element; an
     * empty data list would throw on get(0). Recommendations come from its binding list, and a
     * null list hides the grid.
     */
    @Override
    public void initProductUnderCarridge(ProductUnderCarridge productUnderCarridge) {
        goodsSoldOutRL.setVisibility(View.VISIBLE);
        goodsDetailRL.setVisibility(View.GONE);
        if (productUnderCarridge.getData().get(0).getBingdingProductsList() == null) {
            goodsSoldoutRecommendRV.setVisibility(View.GONE);
        } else {
            goodsSoldoutRecommendRV.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            goodsSoldoutRecommendRV.setLayoutManager(layoutManager);
            List<Object> productShows = new ArrayList<>();
            for (int i = 0; i < productUnderCarridge.getData().get(0).getBingdingProductsList().size(); i++) {
                productShows.add(productUnderCarridge.getData().get(0).getBingdingProductsList().get(i));
            }
            // Each call adds a new 10 dp decoration to the sold-out grid.
            GridLayoutItemDecoration itemDecoration = new GridLayoutItemDecoration(DpUtil.dip2px(getContext(), 10));
            guessLikeAdapter = new HomeGuessLikeAdapter(this, productShows, layoutManager, itemDecoration);
            goodsSoldoutRecommendRV.addItemDecoration(itemDecoration);
            goodsSoldoutRecommendRV.setAdapter(guessLikeAdapter);
        }
    }

    @Override
    public void onSkuMsg(String sku, int state, String msg) {
        sizeColorTV.setText("规格" + sku);
    }
}
