/*
 * Shows one product's detail page: gallery, prices, freight, sales, shop data, an HTML description
 * and reviews, filled through the view callbacks after initDatas asks the presenter for goods info
 * and reviews. The product id comes from the launching Intent's "id" extra and is reused for the
 * goods, collect and review requests and for the spec dialog. Collecting, opening the spec dialog
 * and reaching customer service go through LoginInterceptAspect.checkLogin, which receives a
 * closure that runs the real body. A receiver registered in onStart reloads the data on a userInfo
 * broadcast, and starts carries the collect state between clicks.
 */
package com.wellanex.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.global.BroadCastConfig;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.ProductInfoBean;
import com.model.bean.ProductMsgBean;
import com.model.lib_aspectj.Interface.LoginIntercept;
import com.model.lib_aspectj.aspect.LoginInterceptAspect;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.ProductInterface;
import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.adapter.ReviewsMsgAdapter;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.persenter.ProductPresenter;
import com.wellanex.ui.chatroom.ChatRoomActivity;
import com.wellanex.ui.view.MyDialogSize;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.HtmlUtils;
import com.wellanex.utils.MyImageLoader;
import com.wellanex.utils.MyToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 商品详情
 */
public class ProductActivity extends BaseActivity implements ProductInterface.view, MyDialogSize.OnSkuCallbackLisenter {
    /**
     * Bound by ButterKnife.bind in initViews; none of these may be touched before it runs.
     */
    @BindView(R.id.banner)//商品轮播
            Banner mBanner;
    @BindView(R.id.tv_info_title)//商品标题
            TextView mTitle;
    @BindView(R.id.tv_info_price)//商品现价
            TextView mPrice;
    @BindView(R.id.tv_info_yuanjia)//商品原价
            TextView mOldPrice;
    @BindView(R.id.tv_info_kuaidi)//商品快递
            TextView mFreight;
    @BindView(R.id.tv_info_sales)//商品月销
            TextView mSales;
    @BindView(R.id.wv_html)//商品详情
            WebView mHtmls;
    @BindView(R.id.tv_msg_num)//商品评价
            TextView mMsgs;
    @BindView(R.id.recycler_view)//商品评价列表
            RecyclerView mMsgRecycler;
    @BindView(R.id.tv_shop_name)//店铺名称
            TextView mShopName;
    @BindView(R.id.tv_shop_stock)//商品数量
            TextView mShopStock;
    @BindView(R.id.tv_shop_sales)//店铺销量
            TextView mShopSales;
    @BindView(R.id.iv_shop_img)//店铺图片
            CircleImageView mShopImg;
    @BindView(R.id.tv_sku)//选中规格
            TextView mSku;
    @BindView(R.id.product_parameter)//规格参数
            TextView parameter;
    @BindView(R.id.tv_collect)//收藏
            TextView mCollect;
    @BindView(R.id.bar_tv_num)//购物车数量
            TextView mBarNum;

    private ProductPresenter persenter;
    /**
     * Created on the first run of the showDialog body and reused afterwards.
     */
    private MyDialogSize dialogSize;
    private static final String Tag = "ProductActivity.java";
    // AspectJ join point descriptors for the @LoginIntercept methods
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Held per instance; the first onStart registers it and onDestroy unregisters it.
     */
    private BroadcastReceiver mReveiver;//广播接收器，
    /**
     * Set from the product's bus id in showGoodsInfo and sent to StoreWebActivity; it stays 0
     * until the info has been shown.
     */
    private int storeId;//店铺Id
    /**
     * In checkCollect 1 means collected and 2 not collected; it is -1 until initGoodsStart stores
     * whatever state it is given.
     */
    private int starts = -1;//收藏

    static {
        // Runs once when the class loads, so the join point descriptors exist before any
        // intercepted method is called.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP call describes one intercepted method by name, declaring type, parameter
        // type and name, and return type; makeJP later pairs it with the live instance and
        // arguments.
        Factory factory = new Factory("ProductActivity.java", ProductActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkCollect", "com.wellanex.ui.activity.ProductActivity", "int", "isCheck",
                "", "void"), 232);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showDialog", "com.wellanex.ui.activity.ProductActivity", "", "", "", "void"),
                255);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toServicePage", "com.wellanex.ui.activity.ProductActivity", "", "", "",
                "void"), 280);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        // initViews must run first: it binds the views and creates the presenter that initDatas
        // uses.
        initViews();
        initDatas();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mReveiver != null) return;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadCastConfig.userInfo);
        // Reloads the goods info and reviews when a userInfo broadcast carries the extra start
        // equal to "1"; other values are ignored.
        mReveiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String start = intent.getStringExtra("start");
                if (start.equals("1")) initDatas();
            }
        };
        BroadCastManager.getInstance().registerReceiver(this,mReveiver,intentFilter);
    }

    @OnClick({R.id.bar_iv_back, R.id.bar_iv_cart, R.id.tv_collect, R.id.tv_home, R.id.tv_pay, R.id.tv_cart, R.id.tv_server, R.id.iv_shop, R.id.layout_msg, R.id.rl_info_size})
    public void onClick(View view) {
        switch (view.getId()) {
            // These three cases fall through, so specs, buy now and add to cart all open the same
            // spec dialog.
            case R.id.rl_info_size://规格
            case R.id.tv_pay://立即购买
            case R.id.tv_cart://加入购物车
                showDialog();
                break;
            case R.id.bar_iv_back://返回

                finish();
                break;
            case R.id.bar_iv_cart://前往购物车
                toCartPage();
                break;
            case R.id.tv_collect://收藏商品
                // Passes the current state; with -1, before any state has been reported, the body
                // changes nothing.
                checkCollect(starts);
                break;
            case R.id.tv_home://首页
                toMainPage();
                break;
            case R.id.tv_server://客服
                toServicePage();
                break;
            case R.id.iv_shop://店铺
                toStorePage();
                break;
            case R.id.layout_msg://评价
                toMessagePage();
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        // The cart count badge is hidden on this page and the original price is drawn struck
        // through.
        mBarNum.setVisibility(View.GONE);
        mOldPrice.setPaintFlags(mOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        persenter = new ProductPresenter(this);
    }

    @Override
    public void initDatas() {
        // Also called by the receiver set up in onStart to refresh the whole page.
        persenter.initGoodsInfo();//商品信息
        persenter.initGoodsMsg();//商品评价
    }

    @Override
    public void initGoodsStart(int start) {
        // Any value other than 1 shows the not collected icon, but the raw value is kept, so
        // checkCollect acts only when it is 1 or 2.
        starts = start;
        if (start == 1) {
            //已收藏
            Drawable top = getResources().getDrawable(R.mipmap.icon_collect_02);
            mCollect.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        } else {
            Drawable top = getResources().getDrawable(R.mipmap.icon_collect_01);
            mCollect.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        }
    }

    @Override
    public void showBannerList(List<ProductInfoBean.DataBean.PicturesBean> banners) {
        // Only each picture's URL is handed to the banner; an empty list gives it no images.
        List<String> banner = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            banner.add(banners.get(i).getUrl());
        }
        // Pages autoplay every 5000 ms, with MyImageLoader loading each URL.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new MyImageLoader())
                .setImages(banner)
                .setDelayTime(5000)
                .isAutoPlay(true)
                .start();
    }

    @Override
    public void showGoodsInfo(ProductInfoBean.DataBean product) {
        storeId = product.getBusId();//店铺id
        mTitle.setText(product.getProductName());//标题
        mPrice.setText(product.getSpecialPriceSection());//现价
        mOldPrice.setText("￥" + product.getPriceSection());//原价
        // The freight is cast to float before concatenation, so a freight of 10 is shown as
        // 快递：10.0.
        mFreight.setText("快递：" + (float) product.getFreightPrice());//运费
        mSales.setText("月销" + product.getSoldNum() + "笔");//销量
        mMsgs.setText("商品评价(" + product.getCommentNum() + ")");//评论数量
        mShopName.setText(product.getShopName());//店铺名称
        Glide.with(this).load(product.getShopImage()).into(mShopImg);//店铺图片
        mShopStock.setText("商品数量：" + product.getTotal());//商品数量
        mShopSales.setText("已售" + product.getBusSoleNum() + "件");//商店销量
    }

    @Override
    public void showGoodsHtml(String html) {
        // The raw HTML is passed through HtmlUtils.webView first and then loaded as UTF-8
        // text/html.
        mHtmls.loadDataWithBaseURL(null, HtmlUtils.webView(html), "text/html", "UTF-8", null);
    }

    @Override
    public void showGoodsMsg(List<ProductMsgBean.DataBean> dbs) {
        // Each call installs a new layout manager and adapter, replacing any earlier review list.
        mMsgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the review list leaves scrolling to an enclosing scroll
        // container.
        mMsgRecycler.setNestedScrollingEnabled(false);
        mMsgRecycler.setAdapter(new ReviewsMsgAdapter(this, dbs));
    }

    @LoginIntercept
    @Override
    public void checkCollect(int isCheck) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(isCheck));
            LoginInterceptAspect aspect = LoginInterceptAspect.aspectOf();
            // The order of this array must match the indexes read in
            // ProductActivity$AjcClosure1.run: activity, boxed isCheck, join point.
            Object[] os = {this, Conversions.intObject(isCheck), point};
            // The real body runs only if checkLogin invokes the closure; any throwable from it is
            // rethrown unchanged through rethrow$.
            aspect.checkLogin(new ProductActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With isCheck 1 the state becomes 2, the empty icon is shown and "2" is sent; with 2 it
     * becomes 1, the filled icon is shown and "1" is sent. Icon and state change before the
     * request, without waiting for its result.
     */
    static final void checkCollect_aroundBody0(ProductActivity activity, int isCheck, JoinPoint point) {
        if (isCheck == 1) {//取消收藏
            activity.starts = 2;
            Drawable top = activity.getResources().getDrawable(R.mipmap.icon_collect_01);
            activity.mCollect.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            activity.persenter.addCancelCollect("2");
        } else if (isCheck == 2) {//添加收藏
            activity.starts = 1;
            Drawable top = activity.getResources().getDrawable(R.mipmap.icon_collect_02);
            activity.mCollect.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            activity.persenter.addCancelCollect("1");
        }
    }

    /**
     * Only the chosen spec text is shown; skuId and num are not used here.
     */
    @Override
    public void onSkuMsg(String sku, int skuId, String num) {
        mSku.setText(sku);
    }

    static final void showDialog_aroundBody2(ProductActivity activity, JoinPoint point) {
        // The dialog is built once with the product id from the Intent extras and later reopened
        // as the same instance.
        if (activity.dialogSize == null) {
            activity.dialogSize = new MyDialogSize(activity, activity.getIntent().getExtras().getInt("id"));
            activity.dialogSize.show();
        } else {
            activity.dialogSize.show();
        }
        // The callback is set again on every opening, pointing at this activity.
        activity.dialogSize.setOnSkuCallbackLisenter(activity);

    }

    @LoginIntercept
    @Override
    public void showDialog() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            LoginInterceptAspect aspect = LoginInterceptAspect.aspectOf();
            Object[] os = {this, point};
            // Same pattern as checkCollect, with state holding only the activity and the join
            // point for ProductActivity$AjcClosure3.
            aspect.checkLogin(new ProductActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void toMainPage() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void toCartPage() {
        // Opens MainActivity with the string extra index "2"; toMainPage sends no extra.
        startActivity(new Intent(this, MainActivity.class).putExtra("index", "2"));
    }

    static final void toServicePage_aroundBody4(ProductActivity activity, JoinPoint point) {
        activity.startActivity(new Intent(activity, ChatRoomActivity.class));
    }

    @LoginIntercept
    @Override
    public void toServicePage() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            LoginInterceptAspect aspect = LoginInterceptAspect.aspectOf();
            Object[] os = {this, point};
            // ChatRoomActivity is reached only when checkLogin runs ProductActivity$AjcClosure5.
            aspect.checkLogin(new ProductActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void toStorePage() {
        startActivity(new Intent(this, StoreWebActivity.class)
                .putExtra("id", storeId));
    }

    @Override
    public void toMessagePage() {
        // Forwards the same product id this page was opened with.
        startActivity(new Intent(this, ProductreviewsActivity.class)
                .putExtra("id", getIntent().getExtras().getInt("id")));
    }

    @Override
    public void showLog(String s) {
        LogUtils.i(Tag, s);
    }

    @Override
    public void showToast(String s) {
        MyToast.showToast(this, s);
    }

    @Override
    public Map<String, Object> initAddressParams() {
        // Hashtable rejects null values, so put throws NullPointerException if getString ever
        // returns null.
        Map<String, Object> params = new Hashtable<>();
        params.put("userId", SharedPreferencesUtils.getString(this, ConfigUser.user_id, ""));
        return params;
    }

    @Override
    public Map<String, Object> initGoodsParams() {
        //商品
        Map<String, Object> params = new HashMap<>();
        // Bundle.getInt returns 0 when the key is absent.
        params.put("id", getIntent().getExtras().getInt("id"));
        String userid = SharedPreferencesUtils.getString(this, ConfigUser.user_id, "");
        // userId is added only when a non-empty id is stored; otherwise the request carries the
        // product id alone.
        if (!TextUtils.isEmpty(userid) && !userid.equals(""))
            params.put("userId", userid);
        return params;
    }

    @Override
    public Map<String, Object> initCollectParams(String isColler) {
        Map<String, Object> params = new Hashtable<>();
        params.put("userId", SharedPreferencesUtils.getString(this, ConfigUser.user_id, ""));
        params.put("productId", getIntent().getExtras().getInt("id"));
        // isColler is put as the state value unchanged; a null here would make Hashtable throw.
        params.put("state", isColler);
        return params;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver this instance registered in onStart.
        BroadCastManager.getInstance().unregisterReceiver(this,mReveiver);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow$ call, so any throwable passes
        // without a throws clause; this line always throws.
        throw (T) thrown;
    }
}
