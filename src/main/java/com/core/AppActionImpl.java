/*
 * Turns each AppAction call into one HTTP request to the shop server and reports the outcome
 * through the caller's HttpCallback. Some methods first inspect entries of the parameter map; if
 * one is rejected, they reply through callback.onFailure and return before any request is made.
 * Otherwise the same map goes to HttpHelper's get or post, or, for the two WeChat calls, to an
 * OkHttpUtils GET, and an anonymous callback of the same bean type hands the result back
 * unchanged. Some methods also forward or log the failure message under TAG, and the class keeps
 * no state between calls.
 */
package com.core;

import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.core.utils.VerifyUtils;
import com.model.bean.AccessTokenBean;
import com.model.bean.AccountRemoveData;
import com.model.bean.AddressBean;
import com.model.bean.AfterSalesDetailData;
import com.model.bean.BannerBean;
import com.model.bean.BuyNowData;
import com.model.bean.CallBackResult;
import com.model.bean.CandyNumIsCreditorData;
import com.model.bean.CandyUseRecordData;
import com.model.bean.CartConfirmData;
import com.model.bean.CartData;
import com.model.bean.CartProductBean;
import com.model.bean.CategoryItemData;
import com.model.bean.CheckUserInfo;
import com.model.bean.CommentInfoData;
import com.model.bean.CommentSuccessWaitData;
import com.model.bean.CommitOrderData;
import com.model.bean.ContentBean;
import com.model.bean.DefaultReceiveAddress;
import com.model.bean.EditAddressInfoData;
import com.model.bean.ExchangeRefundInfoData;
import com.model.bean.ExchangeSendReceiveData;
import com.model.bean.ExpressData;
import com.model.bean.FansData;
import com.model.bean.FansSerchListData;
import com.model.bean.FeaturedCategoriesBean;
import com.model.bean.FindSimilarData;
import com.model.bean.GoodsLogisticsBean;
import com.model.bean.GoodsQuanBean;
import com.model.bean.GratisBean;
import com.model.bean.HomeClicksData;
import com.model.bean.HomeData;
import com.model.bean.HomeGuessLikeData;
import com.model.bean.HomeHistorySearchBean;
import com.model.bean.HomeHotSearchBean;
import com.model.bean.HomeNewProductMarket;
import com.model.bean.HomeSalesRankData;
import com.model.bean.HotSearchBean;
import com.model.bean.HotSellBean;
import com.model.bean.HotSellsBean;
import com.model.bean.HtmlTypeBean;
import com.model.bean.LoginInfoData;
import com.model.bean.LookthroughData;
import com.model.bean.MemberFansDetailData;
import com.model.bean.MemberProfitData;
import com.model.bean.MineCommentData;
import com.model.bean.MineCommentWaitData;
import com.model.bean.MineCookies;
import com.model.bean.MineOrderData;
import com.model.bean.NewArrivalBean;
import com.model.bean.OrderCreateBean;
import com.model.bean.OrderDetailData;
import com.model.bean.OrderEditInfoBean;
import com.model.bean.OrderGoodsBean;
import com.model.bean.PrivacyPolicyData;
import com.model.bean.ProductAllCommentData;
import com.model.bean.ProductDetailBean;
import com.model.bean.ProductInfoBean;
import com.model.bean.ProductMsgBean;
import com.model.bean.ProductOneCommentData;
import com.model.bean.ProductUnderCarridge;
import com.model.bean.QualityBean;
import com.model.bean.QualityListBean;
import com.model.bean.QualityTopBean;
import com.model.bean.ReceiveAddressData;
import com.model.bean.RefundAfterSalesData;
import com.model.bean.RefundInfoData;
import com.model.bean.RefundServiceTypeData;
import com.model.bean.SearchProductBean;
import com.model.bean.SearchProductListBean;
import com.model.bean.SelectSkuProductBean;
import com.model.bean.SendCodeBean;
import com.model.bean.ServiceProtocolData;
import com.model.bean.ShopBean;
import com.model.bean.ShopCollectBean;
import com.model.bean.ShopLikeBean;
import com.model.bean.ShopOrderBean;
import com.model.bean.ShopProductBean;
import com.model.bean.ShopSkuBean;
import com.model.bean.SkuInfoBean;
import com.model.bean.SmsCodeData;
import com.model.bean.SpecialOfferBean;
import com.model.bean.SpecialProductBean;
import com.model.bean.StoreCollectBean;
import com.model.bean.TOAfterSalesFinishData;
import com.model.bean.TeamOrderListData;
import com.model.bean.UserBean;
import com.model.bean.UserExpBean;
import com.model.bean.UserInfoBean;
import com.model.bean.UserInfoData;
import com.model.bean.UserSimilar;
import com.model.bean.VideoBean;
import com.model.bean.WechatPersonBean;
import com.model.bean.WenAppreciate;
import com.model.bean.WenArtnew;
import com.model.bean.WenDrawing;
import com.model.bean.WenHotTangka;
import com.model.bean.WenMinghua;
import com.model.bean.WenNewon;
import com.model.bean.WenNominate;
import com.model.bean.WenTangkaType;
import com.model.bean.WorldFantasticData;
import com.model.bean.ZeroBean;
import com.smallho.netswitcher.HttpCallback;
import com.smallho.netswitcher.HttpHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * Has no instance fields, only the static TAG, so every instance behaves the same and one instance
 * can be shared. Every method returns void, so results reach the caller only through the callback
 * argument, and the class itself imposes no order on the calls.
 */
public class AppActionImpl implements AppAction {

    /**
     * Log tag that the logging failure handlers pass to LogUtils, so their messages can be
     * filtered by this class's file name.
     */
    public static final String TAG = "AppActionImpl.java";

    /**
     * Sends the map by GET with no local checks and forwards both success and failure. The server,
     * not this method, therefore decides what an empty or incomplete map means. The reply type is
     * LoginInfoData, unlike login, which goes to a different path and returns a UserInfoBean, so
     * the two login methods cannot stand in for each other without changing the caller's callback
     * type.
     */
    @Override
    public void loginData(Map<String, Object> map, final HttpCallback<LoginInfoData> callback) {
        // The anonymous wrapper adds no logic of its own. Each of its two methods passes the call
        // on to the caller's method of the same name, so the LoginInfoData arrives as the same
        // reference that HttpHelper handed over.
        HttpHelper.getInstance().get("http://api.shop.example/api/hlLogin/login",map,new HttpCallback<LoginInfoData>(){

            @Override
            public void onSuccess(LoginInfoData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                // The failure text comes from HttpHelper, so its wording and language are not
                // controlled by this class.
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Asks the server to send a code to the phone in the map, but only after two local checks that
     * fail fast without any network traffic. The first rejects a null or empty map and the second
     * rejects a phone that VerifyUtils.isMobile refuses. Each local rejection reaches the caller
     * only if callback is non-null. The reply type SendCodeBean is shared with updatePhone and
     * updateUser.
     */
    @Override
    public void sendSmsCode(Map<String, Object> map, final HttpCallback<SendCodeBean> callback) {
        // The || short-circuits, so a null map never reaches isEmpty(). Both map = null and map =
        // {} end here with the empty-phone message.
        if (map == null || map.isEmpty()){
            // A null callback is accepted for local rejections, which then return quietly. The
            // forwarding code below calls callback without this test, so callback must be non-null
            // whenever a request is actually sent.
            if (callback !=null){
                callback.onFailure("手机号为空");
            }
            return;
        }
        // The phone entry must be stored as a String, because any other type, such as a Long,
        // makes this cast throw ClassCastException instead of producing a failure message. A
        // missing key gives null here, which is handed to isMobile as it is.
        String phone = (String) map.get("phone");
        if (!VerifyUtils.isMobile(phone)){
            if (callback !=null){
                callback.onFailure("手机号不正确");
            }
            return;
        }

        // The whole map goes to HttpHelper, not just the phone entry, so any other keys the caller
        // added go with it.
        HttpHelper.getInstance().get("http://api.shop.example/api/login/getPwdVrCode",map,new HttpCallback<SendCodeBean>(){

            @Override
            public void onSuccess(SendCodeBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * GETs a CheckUserInfo with the map as given and passes a successful result straight on. There
     * is no phone-format test here, unlike sendSmsCode and login, and the local failure text names
     * an identifier rather than a phone number.
     */
    @Override
    public void checkPhone(Map<String, Object> map, final HttpCallback<CheckUserInfo> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("uinonId为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/login/judgeIsHavePhone",map,new HttpCallback<CheckUserInfo>(){

            @Override
            public void onSuccess(CheckUserInfo message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Logs in with a phone number. It checks the phone format with VerifyUtils.isMobile, then GETs
     * with the full map and forwards both outcomes. Local rejections and server failures therefore
     * reach the caller through the same onFailure method.
     */
    @Override
    public void login(Map<String, Object> map, final HttpCallback<UserInfoBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }
        // Follows the same cast rule as sendSmsCode: a non-String phone value throws
        // ClassCastException before the format check, rather than reaching the callback.
        String phone = (String) map.get("phone");
        if (!VerifyUtils.isMobile(phone)){
            if (callback !=null){
                callback.onFailure("手机号不正确");
            }
            return;
        }

        // Both outcomes are forwarded, so a caller handles a bad phone number and a server
        // rejection in one place.
        HttpHelper.getInstance().get("http://api.shop.example/api/login/login",map,new HttpCallback<UserInfoBean>(){

            @Override
            public void onSuccess(UserInfoBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Calls the WeChat access-token URL directly through OkHttpUtils instead of HttpHelper. The
     * map must therefore be a Map<String, String>, as OkHttpUtils.params requires, rather than the
     * Map<String, Object> used elsewhere, and no AccessTokenBean is built here.
     */
    @Override
    public void accessToken(Map<String, String> map, final HttpCallback<AccessTokenBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        // In the builder chain, get() selects a GET request, url() sets the target, params(map)
        // adds the string entries as query parameters, build() produces the request, and execute()
        // runs it with the StringCallback below.
        OkHttpUtils
                .get()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // Exception.getMessage() can return null, for example for an exception created
                    // without a message, so the caller's onFailure has to cope with a null string.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // the raw JSON is handed on for the callback to parse
                        callback.onSuccess(response);
                    }
                });


    }

    /**
     * Follows the same OkHttpUtils GET pattern as accessToken, aimed at the WeChat user-info URL.
     * The String-only map rule applies here too, and the raw response string goes to the caller
     * without being turned into a WechatPersonBean.
     */
    @Override
    public void wechatUserInfo(Map<String, String> map, final HttpCallback<WechatPersonBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        // In the same chain as accessToken, params(map) turns each string entry into a query
        // parameter before execute() runs the request.
        OkHttpUtils
                .get()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // The body string is forwarded exactly as received, just as accessToken
                        // does.
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * POSTs the map and passes a successful UserBean on. userInfData reaches a different path by
     * GET and returns a UserInfoData, so the two user-info methods differ in verb, path and result
     * type.
     */
    @Override
    public void wellanexUserInfo(Map<String, Object> map, final HttpCallback<UserBean> callback) {

        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }

        HttpHelper.getInstance().post("http://api.shop.example/api/login/getUserMessage",map,new HttpCallback<UserBean>(){

            @Override
            public void onSuccess(UserBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Changes the phone number with a POST, but only after the local checks below. The id entry is
     * tested first and the phone's presence and format last, so with an empty id and a badly
     * formed phone the caller gets the id message. The verification-code entry, if the caller
     * supplies it, goes out in the same map.
     */
    @Override
    public void updatePhone(Map<String, Object> map, final HttpCallback<SendCodeBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        // Tests for presence: null, which includes a missing key, or an entry equal to the empty
        // string is rejected. Non-String values pass; for example, id = 42 stored as an Integer
        // goes through because Integer.equals("") is false.
        if (map.get("id") == null || map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("UserID为空");
            }
            return;
        }

        if (map.get("vrCode") == null && map.get("vrCode").equals("")){
            if (callback !=null){
                callback.onFailure("验证码为空");
            }
            return;
        }

        // The presence test runs before the format test, so an absent phone gets its own
        // empty-phone message instead of being handed to isMobile as null.
        if (map.get("phone") == null || map.get("phone").equals("")){
            if (callback !=null){
                callback.onFailure("手机号为空");
            }
            return;
        }

        // At this point phone is known to be non-null and not the empty string, but it must still
        // be a String for the cast to succeed. For example, 13800000000L stored as a Long would
        // throw here.
        String phone = (String) map.get("phone");
        if (!VerifyUtils.isMobile(phone)){
            if (callback !=null){
                callback.onFailure("手机号不正确");
            }
            return;
        }

        // Reached only after the id and phone checks above have passed. The POST carries the full
        // map, including the verification-code entry.
        HttpHelper.getInstance().post("http://api.shop.example/api/login/updatePhone",map,new HttpCallback<SendCodeBean>(){

            @Override
            public void onSuccess(SendCodeBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * POSTs the profile fields in the map as given, with no format checks on any of them, and
     * passes a successful SendCodeBean on. Any field the caller adds is sent without being
     * filtered.
     */
    @Override
    public void updateUser(Map<String, Object> map, final HttpCallback<SendCodeBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("UserID为空");
            }
            return;
        }

        HttpHelper.getInstance().post("http://api.shop.example/api/login/updatePersionMessage",map,new HttpCallback<SendCodeBean>(){

            @Override
            public void onSuccess(SendCodeBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * POSTs the map for a ShopCollectBean and forwards both outcomes, so the caller can show the
     * server's failure text. Here the user is identified by the id key, whereas cookieShop, the
     * coupon methods and the address methods use userId.
     */
    @Override
    public void shopCollectList(Map<String, Object> map, final HttpCallback<ShopCollectBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("UserID为空");
            }
            return;
        }

        HttpHelper.getInstance().post("http://api.shop.example/api/persional/getEnshrineProduct",map,new HttpCallback<ShopCollectBean>(){

            @Override
            public void onSuccess(ShopCollectBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Store version of shopCollectList, with the same POST shape and id key but a StoreCollectBean
     * result. storeDelete, which works on the same kind of record, expects userId and ids keys
     * instead, so one map cannot serve both.
     */
    @Override
    public void storeCollect(Map<String, Object> map, final HttpCallback<StoreCollectBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("UserID为空");
            }
            return;
        }

        HttpHelper.getInstance().post("http://api.shop.example/api/persional/getEnshrineStores",map,new HttpCallback<StoreCollectBean>(){

            @Override
            public void onSuccess(StoreCollectBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * GETs a MineCookies result for the user in userId. The matching cookieDelete takes a map of
     * its own and checks none of its keys locally, so the keys it needs must be built by the
     * caller.
     */
    @Override
    public void cookieShop(Map<String, Object> map, final HttpCallback<MineCookies> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/persional/getBrowseRecordListByUser",map,new HttpCallback<MineCookies>(){

            @Override
            public void onSuccess(MineCookies message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * GET whose reply is a CallBackResult. Apart from the map itself, no entry is examined before
     * sending, so the server's action depends only on the keys the caller supplies.
     */
    @Override
    public void cookieDelete(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/persional/delBrowseRecordList",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * GETs a UserSimilar result for the product whose id is in the map, as the local failure text
     * says. findSimilarData is a separate GET with its own FindSimilarData type and no local
     * checks.
     */
    @Override
    public void similarShop(Map<String, Object> map, final HttpCallback<UserSimilar> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("商品ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/persional/getSimilarityProduct",map,new HttpCallback<UserSimilar>(){

            @Override
            public void onSuccess(UserSimilar message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a UserExpBean for the user id in the map and passes a successful result straight on.
     * This class caches nothing, so each call makes a new request through HttpHelper.
     */
    @Override
    public void userIntegral(Map<String, Object> map, final HttpCallback<UserExpBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/persional/getPlatformIntegration",map,new HttpCallback<UserExpBean>(){

            @Override
            public void onSuccess(UserExpBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a GoodsQuanBean for one store, named by storeId alongside userId, and forwards both
     * outcomes. quanPlatform returns the same bean type without the store key, so code written for
     * GoodsQuanBean can take either result.
     */
    @Override
    public void quanStores(Map<String, Object> map, final HttpCallback<GoodsQuanBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }

        if (map.get("storeId") == null && map.get("storeId").equals("")){
            if (callback !=null){
                callback.onFailure("店铺ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/coupon/getCouponByStoreId",map,new HttpCallback<GoodsQuanBean>(){

            @Override
            public void onSuccess(GoodsQuanBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {
                // Forwarding the failure lets the caller tell a server refusal apart from a
                // successful but empty result.
                callback.onFailure(msg);
            }
        });

    }

    /**
     * Platform-wide counterpart of quanStores, with the same GoodsQuanBean type and the same
     * forwarding of both outcomes. Only userId is expected, so the same map minus storeId is
     * enough.
     */
    @Override
    public void quanPlatform(Map<String, Object> map, final HttpCallback<GoodsQuanBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/coupon/getPlatformCouponList",map,new HttpCallback<GoodsQuanBean>(){

            @Override
            public void onSuccess(GoodsQuanBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * First of five order-list methods that GET the same URL with the same OrderGoodsBean type.
     * They differ only in which keys they check locally, so which orders come back depends
     * entirely on the entries the caller places in the map.
     */
    @Override
    public void ordersAllShop(Map<String, Object> map, final HttpCallback<OrderGoodsBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/order/goOrderPage",map,new HttpCallback<OrderGoodsBean>(){

            @Override
            public void onSuccess(OrderGoodsBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Makes the same request as ordersAllShop, including the userId check. Because URL, verb and
     * reply type all match, a different order list can only come from different map entries.
     */
    @Override
    public void ordersObligation(Map<String, Object> map, final HttpCallback<OrderGoodsBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/order/goOrderPage",map,new HttpCallback<OrderGoodsBean>(){

            @Override
            public void onSuccess(OrderGoodsBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Makes the same request as ordersAllShop but checks no key before the GET. Any state or user
     * entries must be added by the caller.
     */
    @Override
    public void ordersOverhang(Map<String, Object> map, final HttpCallback<OrderGoodsBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }


        HttpHelper.getInstance().get("http://api.shop.example/api/order/goOrderPage",map,new HttpCallback<OrderGoodsBean>(){

            @Override
            public void onSuccess(OrderGoodsBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Another copy of the order-list GET with no per-key checks. A change to the shared URL or to
     * OrderGoodsBean has to be made in all five variants to keep them aligned.
     */
    @Override
    public void ordersReceiving(Map<String, Object> map, final HttpCallback<OrderGoodsBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }


        HttpHelper.getInstance().get("http://api.shop.example/api/order/goOrderPage",map,new HttpCallback<OrderGoodsBean>(){

            @Override
            public void onSuccess(OrderGoodsBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Last of the five order-list variants, identical to ordersReceiving. The filter travels only
     * in the map, so the method name does not enforce anything about the request.
     */
    @Override
    public void ordersEvaluated(Map<String, Object> map, final HttpCallback<OrderGoodsBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }


        HttpHelper.getInstance().get("http://api.shop.example/api/order/goOrderPage",map,new HttpCallback<OrderGoodsBean>(){

            @Override
            public void onSuccess(OrderGoodsBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

}

    /**
     * GETs a CallBackResult for the map and forwards both outcomes without checking any key. Its
     * result type differs from addressInfo, which POSTs to another path for an AddressBean.
     */
    @Override
    public void addressStart(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }


        HttpHelper.getInstance().get("http://api.shop.example/api/shoppingCart/isHaveReceivingAddress",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * POSTs for an AddressBean keyed by userId. initReceiveAddressData reaches the same path by
     * GET, with no local checks and a ReceiveAddressData type. Swapping one for the other also
     * changes the bean the caller receives.
     */
    @Override
    public void addressInfo(Map<String, Object> map, final HttpCallback<AddressBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }


        HttpHelper.getInstance().post("http://api.shop.example/api/persional/getReceivingList",map,new HttpCallback<AddressBean>(){

            @Override
            public void onSuccess(AddressBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Creates a delivery address with a POST after the field checks below, with the phone-format
     * test placed last. addReceiveAddressData sends to the same path by GET with none of these
     * checks, so only this method screens the form locally.
     */
    @Override
    public void addressAdd(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }

        if (map.get("name") == null && map.get("name").equals("")){
            if (callback !=null){
                callback.onFailure("收货人姓名为空");
            }
            return;
        }

        if (map.get("phone") == null && map.get("phone").equals("")){
            if (callback !=null){
                callback.onFailure("收货人手机号为空");
            }
            return;
        }

        if (map.get("province") == null && map.get("province").equals("")){
            if (callback !=null){
                callback.onFailure("收货人选择省份为空");
            }
            return;
        }

        // Rejects a missing city or an empty-string one: city = null or city = "" returns the city
        // message here. A non-String value such as the Integer 0 passes, because it is never equal
        // to "".
        if (map.get("city") == null || map.get("city").equals("")){
            if (callback !=null){
                callback.onFailure("收货人选择城市为空");
            }
            return;
        }

        if (map.get("county") == null && map.get("county").equals("")){
            if (callback !=null){
                callback.onFailure("收货人选择区域为空");
            }
            return;
        }

        if (map.get("detailedAddress") == null && map.get("detailedAddress").equals("")){
            if (callback !=null){
                callback.onFailure("详细收货地址为空");
            }
            return;
        }

        if (map.get("mark") == null && map.get("mark").equals("")){
            if (callback !=null){
                callback.onFailure("默认收货地址为空");
            }
            return;
        }

        // The format test runs after the field checks, so a caller sees field messages before a
        // phone-format one. The cast requires the phone to be stored as a String.
        String phone = (String) map.get("phone");
        if (!VerifyUtils.isMobile(phone)){
            if (callback !=null){
                callback.onFailure("手机号不正确");
            }
            return;
        }


        // Both outcomes are forwarded, so local and server-side rejections of the new address
        // arrive through the same onFailure path.
        HttpHelper.getInstance().post("http://api.shop.example/api/persional/addReceivingAddress",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * POSTs the address id and its mark entry, which the failure texts here and in addressAdd tie
     * to the default-address setting, and returns a CallBackResult. updateDefaultAddressData sends
     * to the same path by GET without these checks.
     */
    @Override
    public void addressDefault(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("收货地址为空");
            }
            return;
        }

        if (map.get("mark") == null && map.get("mark").equals("")){
            if (callback !=null){
                callback.onFailure("收货地址状态为空");
            }
            return;
        }


        HttpHelper.getInstance().post("http://api.shop.example/api/persional/setUpDefaultReceivingAddress",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * POSTs the map carrying the address id and returns a CallBackResult. Its GET twin,
     * deleteReceiveAddressData, sends to the same path without the id check and logs failures
     * under TAG.
     */
    @Override
    public void addressDelete(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("收货地址ID为空");
            }
            return;
        }


        HttpHelper.getInstance().post("http://api.shop.example/api/persional/deleteReceivingAddress",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Edit counterpart of addressAdd, with the same field checks and the phone-format test last.
     * The address is identified by id instead of userId, and the POST goes to a different path.
     * When the address fields change, the two check lists need the same edits.
     */
    @Override
    public void addressEdit(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("收货地址ID为空");
            }
            return;
        }

        if (map.get("name") == null && map.get("name").equals("")){
            if (callback !=null){
                callback.onFailure("收货人姓名为空");
            }
            return;
        }

        if (map.get("phone") == null && map.get("phone").equals("")){
            if (callback !=null){
                callback.onFailure("收货人手机号为空");
            }
            return;
        }

        if (map.get("province") == null && map.get("province").equals("")){
            if (callback !=null){
                callback.onFailure("收货人选择省份为空");
            }
            return;
        }

        // Rejects a null or empty-string city in the same way as addressAdd; a missing key gives
        // null and is stopped here too.
        if (map.get("city") == null || map.get("city").equals("")){
            if (callback !=null){
                callback.onFailure("收货人选择城市为空");
            }
            return;
        }

        if (map.get("county") == null && map.get("county").equals("")){
            if (callback !=null){
                callback.onFailure("收货人选择区域为空");
            }
            return;
        }

        if (map.get("detailedAddress") == null && map.get("detailedAddress").equals("")){
            if (callback !=null){
                callback.onFailure("详细收货地址为空");
            }
            return;
        }

        if (map.get("mark") == null && map.get("mark").equals("")){
            if (callback !=null){
                callback.onFailure("默认收货地址为空");
            }
            return;
        }

        // Last local gate: only a String phone that VerifyUtils.isMobile accepts lets the update
        // go out.
        String phone = (String) map.get("phone");
        if (!VerifyUtils.isMobile(phone)){
            if (callback !=null){
                callback.onFailure("手机号不正确");
            }
            return;
        }


        // Both outcomes are forwarded. updateReceiveAddressData is the unchecked GET alternative
        // for the same path.
        HttpHelper.getInstance().post("http://api.shop.example/api/persional/updateReceivingAddress",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a HotSearchBean with no local checks and passes a successful result on.
     * initHomeHotSearchData is a separate call with a HomeHotSearchBean result that also logs
     * failures.
     */
    @Override
    public void searchHot(Map<String, Object> map, final HttpCallback<HotSearchBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/searchPage",map,new HttpCallback<HotSearchBean>(){

            @Override
            public void onSuccess(HotSearchBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a SearchProductBean for whatever query keys the map holds. initSearchProductListData
     * goes to a different path, returns a SearchProductListBean and logs failures under TAG.
     */
    @Override
    public void searchGoods(Map<String, Object> map, final HttpCallback<SearchProductBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/searchProductList",map,new HttpCallback<SearchProductBean>(){

            @Override
            public void onSuccess(SearchProductBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * GETs a ShopBean for the store whose id is in the map. storeGoods and storePromotion check
     * the same id key with the same store message, so one map shape serves all three store calls.
     */
    @Override
    public void storeInfo(Map<String, Object> map, final HttpCallback<ShopBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("店铺ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/getStoreIndexMessage",map,new HttpCallback<ShopBean>(){

            @Override
            public void onSuccess(ShopBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * GETs a ShopProductBean for the store id. storePromotion returns the same bean type from a
     * different path, so code written for ShopProductBean can handle both lists.
     */
    @Override
    public void storeGoods(Map<String, Object> map, final HttpCallback<ShopProductBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("店铺ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/busProductState",map,new HttpCallback<ShopProductBean>(){

            @Override
            public void onSuccess(ShopProductBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Has the same shape as storeGoods, namely the store id key, a GET and a ShopProductBean, but
     * targets a different path.
     */
    @Override
    public void storePromotion(Map<String, Object> map, final HttpCallback<ShopProductBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("店铺ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/getStorePromotionProducts",map,new HttpCallback<ShopProductBean>(){

            @Override
            public void onSuccess(ShopProductBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * POSTs userId, busId and a state entry. The failure texts identify busId as the store and
     * state as the collection state. shopCollect is the product counterpart and uses productId
     * instead of busId, with the same CallBackResult reply.
     */
    @Override
    public void storeCancelCollect(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }

        if (map.get("busId") == null && map.get("busId").equals("")){
            if (callback !=null){
                callback.onFailure("店铺ID为空");
            }
            return;
        }

        if (map.get("state") == null && map.get("state").equals("")){
            if (callback !=null){
                callback.onFailure("收藏状态为空");
            }
            return;
        }


        HttpHelper.getInstance().post("http://api.shop.example/api/shoppingCart/addOrDelStoreToEnshrine",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * POSTs userId and ids, which the failure text identifies as store ids, and returns a
     * CallBackResult. shopCancelCollect uses the same pair of keys for products.
     */
    @Override
    public void storeDelete(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户UserID为空");
            }
            return;
        }

        if (map.get("ids") == null && map.get("ids").equals("")){
            if (callback !=null){
                callback.onFailure("店铺ID为空");
            }
            return;
        }


        HttpHelper.getInstance().post("http://api.shop.example/api/persional/delEnshrineStores",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * GETs a ProductInfoBean for the product in id. shopComment uses the same id key, whereas
     * shopSpecification, shopDynamicSpecification and shopAddCart switch to productId or skuId, so
     * the product key name depends on the call.
     */
    @Override
    public void shopInfo(Map<String, Object> map, final HttpCallback<ProductInfoBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("商品ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/getPortalProduct",map,new HttpCallback<ProductInfoBean>(){

            @Override
            public void onSuccess(ProductInfoBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * POSTs userId, productId and a collection state. It mirrors storeCancelCollect for products
     * and shares its CallBackResult reply type.
     */
    @Override
    public void shopCollect(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户ID为空");
            }
            return;
        }

        if (map.get("productId") == null && map.get("productId").equals("")){
            if (callback !=null){
                callback.onFailure("商品ID为空");
            }
            return;
        }

        if (map.get("state") == null && map.get("state").equals("")){
            if (callback !=null){
                callback.onFailure("收藏状态为空");
            }
            return;
        }


        HttpHelper.getInstance().post("http://api.shop.example/api/shoppingCart/addOrDelProductToEnshrine",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a ProductMsgBean for the product in id. It is separate from productOneCommentData and
     * productCommentListData, which use other paths, other bean types and no local checks.
     */
    @Override
    public void shopComment(Map<String, Object> map, final HttpCallback<ProductMsgBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("id") == null && map.get("id").equals("")){
            if (callback !=null){
                callback.onFailure("商品ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/getCommentNews",map,new HttpCallback<ProductMsgBean>(){

            @Override
            public void onSuccess(ProductMsgBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Keyed by productId and returns a SkuInfoBean. shopDynamicSpecification adds a skuIds key and
     * shopAddCart takes skuId and num, but this class enforces no order among the three calls.
     */
    @Override
    public void shopSpecification(Map<String, Object> map, final HttpCallback<SkuInfoBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("productId") == null && map.get("productId").equals("")){
            if (callback !=null){
                callback.onFailure("商品ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/openAddCart",map,new HttpCallback<SkuInfoBean>(){

            @Override
            public void onSuccess(SkuInfoBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a ShopSkuBean for productId together with skuIds. The skuIds value is sent exactly as
     * the caller built it; nothing here splits, joins or sorts it.
     */
    @Override
    public void shopDynamicSpecification(Map<String, Object> map, final HttpCallback<ShopSkuBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("productId") == null && map.get("productId").equals("")){
            if (callback !=null){
                callback.onFailure("商品ID为空");
            }
            return;
        }

        if (map.get("skuIds") == null && map.get("skuIds").equals("")){
            if (callback !=null){
                callback.onFailure("规格ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/getSkuById",map,new HttpCallback<ShopSkuBean>(){

            @Override
            public void onSuccess(ShopSkuBean message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * POSTs userId, skuId and num and returns a CallBackResult. num is sent as supplied and has no
     * range test here, so a count of zero or below is not stopped locally.
     */
    @Override
    public void shopAddCart(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户ID为空");
            }
            return;
        }

        if (map.get("skuId") == null && map.get("skuId").equals("")){
            if (callback !=null){
                callback.onFailure("规格ID为空");
            }
            return;
        }

        if (map.get("num") == null && map.get("num").equals("")){
            if (callback !=null){
                callback.onFailure("规格数量为空");
            }
            return;
        }



        HttpHelper.getInstance().post("http://api.shop.example/api/shoppingCart/addCart",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * POSTs userId and ids, which the failure text identifies as product ids, and returns a
     * CallBackResult. storeDelete is the store version with the same key names.
     */
    @Override
    public void shopCancelCollect(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("userId") == null && map.get("userId").equals("")){
            if (callback !=null){
                callback.onFailure("用户ID为空");
            }
            return;
        }

        if (map.get("ids") == null && map.get("ids").equals("")){
            if (callback !=null){
                callback.onFailure("商品ID为空");
            }
            return;
        }


        HttpHelper.getInstance().post("http://api.shop.example/api/persional/delEnshrineProduct",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }


            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * First of the home-page calls, none of which check the map. It GETs an HtmlTypeBean and
     * passes a successful result straight on.
     */
    @Override
    public void homeHtmlType(Map<String, Object> map, final HttpCallback<HtmlTypeBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getAllCategoryOne",map,new HttpCallback<HtmlTypeBean>(){

            @Override
            public void onSuccess(HtmlTypeBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a BannerBean and forwards both outcomes. initLiveCarousel, initThreeItem and
     * initVerticalItem request the same URL with the same bean, so these four can differ only
     * through their maps.
     */
    @Override
    public void homeBannerInfo(Map<String, Object> map, final HttpCallback<BannerBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getRotationChart",map,new HttpCallback<BannerBean>(){

            @Override
            public void onSuccess(BannerBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * GETs a ZeroBean with no checks. The reply reaches the caller as the same object HttpHelper
     * delivered.
     */
    @Override
    public void homeZeroShopInfo(Map<String, Object> map, final HttpCallback<ZeroBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/zreoExhibition",map,new HttpCallback<ZeroBean>(){

            @Override
            public void onSuccess(ZeroBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a NewArrivalBean. This method adds no keys of its own, so any extra query entries must
     * already be in the map.
     */
    @Override
    public void homeNewArrivalList(Map<String, Object> map, final HttpCallback<NewArrivalBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/SXHHProductList",map,new HttpCallback<NewArrivalBean>(){

            @Override
            public void onSuccess(NewArrivalBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a GratisBean with no local checks and does not transform the result in any way.
     */
    @Override
    public void homeGratisList(Map<String, Object> map, final HttpCallback<GratisBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getFreeReceive",map,new HttpCallback<GratisBean>(){

            @Override
            public void onSuccess(GratisBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a QualityBean. homePreferredTopList and honePreferredList supply the related
     * QualityTopBean and QualityListBean from other paths.
     */
    @Override
    public void homePreferredInfo(Map<String, Object> map, final HttpCallback<QualityBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getQualityOptimization",map,new HttpCallback<QualityBean>(){

            @Override
            public void onSuccess(QualityBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a QualityTopBean and passes a successful result on. No key in the map is required
     * locally.
     */
    @Override
    public void homePreferredTopList(Map<String, Object> map, final HttpCallback<QualityTopBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getQualityYouxuanTop",map,new HttpCallback<QualityTopBean>(){

            @Override
            public void onSuccess(QualityTopBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a FeaturedCategoriesBean. homeTypeInfo sends the identical request with the same bean
     * type, so the two are interchangeable as far as this class is concerned.
     */
    @Override
    public void homePreferredType(Map<String, Object> map, final HttpCallback<FeaturedCategoriesBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getRecommendClassify",map,new HttpCallback<FeaturedCategoriesBean>(){

            @Override
            public void onSuccess(FeaturedCategoriesBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a QualityListBean for the category in typeId and forwards both outcomes. homeClassInfo
     * expects the same key and returns the same bean but targets a different path.
     */
    @Override
    public void honePreferredList(Map<String, Object> map, final HttpCallback<QualityListBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("typeId") == null && map.get("typeId").equals("")){
            if (callback !=null){
                callback.onFailure("分类ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/getProductListByTypeLoadAndOrder",map,new HttpCallback<QualityListBean>(){

            @Override
            public void onSuccess(QualityListBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * GETs a SpecialOfferBean. homeSagaWaList returns a SpecialProductBean from a neighbouring
     * path.
     */
    @Override
    public void homeSagaWaInfo(Map<String, Object> map, final HttpCallback<SpecialOfferBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getSpecialOffer",map,new HttpCallback<SpecialOfferBean>(){

            @Override
            public void onSuccess(SpecialOfferBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a SpecialProductBean and forwards both outcomes, so the caller can tell a failed load
     * apart from an empty one.
     */
    @Override
    public void homeSagaWaList(Map<String, Object> map, final HttpCallback<SpecialProductBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getSpecialProduct",map,new HttpCallback<SpecialProductBean>(){

            @Override
            public void onSuccess(SpecialProductBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * GETs a HotSellBean. The similarly named HotSellsBean comes from homeHotRanksList, and the
     * two types are not interchangeable in the caller's callback.
     */
    @Override
    public void homeHotRanksInfo(Map<String, Object> map, final HttpCallback<HotSellBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getHotSalesCollection",map,new HttpCallback<HotSellBean>(){

            @Override
            public void onSuccess(HotSellBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a HotSellsBean from its own path, with the map passed on as given.
     */
    @Override
    public void homeHotRanksList(Map<String, Object> map, final HttpCallback<HotSellsBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getHotSalesProduct",map,new HttpCallback<HotSellsBean>(){

            @Override
            public void onSuccess(HotSellsBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a ContentBean with no checks and passes a successful result through unchanged.
     */
    @Override
    public void homeBestInfo(Map<String, Object> map, final HttpCallback<ContentBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getRecommendThree",map,new HttpCallback<ContentBean>(){

            @Override
            public void onSuccess(ContentBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Uses the same URL and FeaturedCategoriesBean type as homePreferredType. Changing the path
     * here without changing that method makes the two results differ.
     */
    @Override
    public void homeTypeInfo(Map<String, Object> map, final HttpCallback<FeaturedCategoriesBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/getRecommendClassify",map,new HttpCallback<FeaturedCategoriesBean>(){

            @Override
            public void onSuccess(FeaturedCategoriesBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a QualityListBean for typeId and forwards both outcomes. It uses the same key and bean
     * as honePreferredList but a different path.
     */
    @Override
    public void homeClassInfo(Map<String, Object> map, final HttpCallback<QualityListBean> callback) {
        if (map == null && map.isEmpty()){
            if (callback !=null){
                callback.onFailure("参数为空");
            }
            return;
        }

        if (map.get("typeId") == null && map.get("typeId").equals("")){
            if (callback !=null){
                callback.onFailure("分类ID为空");
            }
            return;
        }

        HttpHelper.getInstance().get("http://api.shop.example/api/getProductListByTypeForIndex",map,new HttpCallback<QualityListBean>(){

            @Override
            public void onSuccess(QualityListBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * Returns the BannerBean type shared with homeBannerInfo, but from a path of its own.
     */
    @Override
    public void artBannerInfo(Map<String, Object> map, final HttpCallback<BannerBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/wenChuangLunBo",map,new HttpCallback<BannerBean>(){

            @Override
            public void onSuccess(BannerBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * GETs a VideoBean with no checks, and the result is passed on as delivered.
     */
    @Override
    public void artVideoInfo(Map<String, Object> map, final HttpCallback<VideoBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/rongShiPin",map,new HttpCallback<VideoBean>(){

            @Override
            public void onSuccess(VideoBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a WenNewon. artStartIssueInfo returns the same type from another path, so code written
     * for WenNewon can take either result.
     */
    @Override
    public void artNewonList(Map<String, Object> map, final HttpCallback<WenNewon> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/rongXinPin",map,new HttpCallback<WenNewon>(){

            @Override
            public void onSuccess(WenNewon message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Returns a WenMinghua, not the WenNewon that artNewonList returns, so the caller's callback
     * must be typed to match.
     */
    @Override
    public void artNewonListInfo(Map<String, Object> map, final HttpCallback<WenMinghua> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/rongMingHua",map,new HttpCallback<WenMinghua>(){

            @Override
            public void onSuccess(WenMinghua message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a WenNewon from its own path and shares that type with artNewonList.
     */
    @Override
    public void artStartIssueInfo(Map<String, Object> map, final HttpCallback<WenNewon> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/sheJiShi",map,new HttpCallback<WenNewon>(){

            @Override
            public void onSuccess(WenNewon message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * First of four methods that return WenHotTangka, each from a different path. Because they
     * differ only in URL, code written for that bean can take any of them.
     */
    @Override
    public void artHotProductInfo(Map<String, Object> map, final HttpCallback<WenHotTangka> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/tangkaIndexProduct",map,new HttpCallback<WenHotTangka>(){

            @Override
            public void onSuccess(WenHotTangka message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * Second WenHotTangka source, with the same pass-on-success handling as artHotProductInfo.
     */
    @Override
    public void artTopProductInfo(Map<String, Object> map, final HttpCallback<WenHotTangka> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/hotTangKaProduct",map,new HttpCallback<WenHotTangka>(){

            @Override
            public void onSuccess(WenHotTangka message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Third WenHotTangka source, fetched by GET with the caller's map unchanged.
     */
    @Override
    public void artProductList(Map<String, Object> map, final HttpCallback<WenHotTangka> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/famousPaintingNews",map,new HttpCallback<WenHotTangka>(){

            @Override
            public void onSuccess(WenHotTangka message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * Fourth WenHotTangka source; a change to that bean affects all four callers at once.
     */
    @Override
    public void artManagerInfo(Map<String, Object> map, final HttpCallback<WenHotTangka> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/shopManagerRecommends",map,new HttpCallback<WenHotTangka>(){

            @Override
            public void onSuccess(WenHotTangka message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * GETs a WenTangkaType with no checks and passes it on.
     */
    @Override
    public void artTypeInfo(Map<String, Object> map, final HttpCallback<WenTangkaType> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/wenChuangTitle",map,new HttpCallback<WenTangkaType>(){

            @Override
            public void onSuccess(WenTangkaType message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a WenNominate and passes a successful result on unchanged.
     */
    @Override
    public void artBestInfo(Map<String, Object> map, final HttpCallback<WenNominate> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/zuoPinTuiJian",map,new HttpCallback<WenNominate>(){

            @Override
            public void onSuccess(WenNominate message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a WenArtnew, a type distinct from WenNewon despite the similar method names.
     */
    @Override
    public void artNewonInfo(Map<String, Object> map, final HttpCallback<WenArtnew> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/yiShuXinPin",map,new HttpCallback<WenArtnew>(){

            @Override
            public void onSuccess(WenArtnew message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a WenAppreciate and passes it on unchanged.
     */
    @Override
    public void artAppreciateInfo(Map<String, Object> map, final HttpCallback<WenAppreciate> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/yiShuJianShang",map,new HttpCallback<WenAppreciate>(){

            @Override
            public void onSuccess(WenAppreciate message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a WenDrawing. The map is forwarded as given, so any category key must be set by the
     * caller.
     */
    @Override
    public void artPaintingInfo(Map<String, Object> map, final HttpCallback<WenDrawing> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/categoryAndCategoryProducts",map,new HttpCallback<WenDrawing>(){

            @Override
            public void onSuccess(WenDrawing message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

}

    /**
     * First of the cart and order calls. It GETs a CartProductBean with no checks, while cartData
     * returns a CartData from a different path.
     */
    @Override
    public void cartGoodsInfo(Map<String, Object> map, final HttpCallback<CartProductBean> callback) {


        HttpHelper.getInstance().get("http://api.shop.example/api/shoppingCart/getCars",map,new HttpCallback<CartProductBean>(){

            @Override
            public void onSuccess(CartProductBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a ShopLikeBean and forwards both outcomes.
     */
    @Override
    public void cartLikeInfo(Map<String, Object> map, final HttpCallback<ShopLikeBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/shoppingCart/getGuessYouLikeProducts",map,new HttpCallback<ShopLikeBean>(){

            @Override
            public void onSuccess(ShopLikeBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * POSTs the map for a CallBackResult. deleteCartData is a separate GET, to another path, with
     * the same reply type.
     */
    @Override
    public void cartGoodsDelete(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {

        HttpHelper.getInstance().post("http://api.shop.example/api/shoppingCart/removeCart",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * GETs a ShopOrderBean and forwards both outcomes. cartToConfirmOrderData is the
     * CartConfirmData alternative at another path.
     */
    @Override
    public void cartShopToPay(Map<String, Object> map, final HttpCallback<ShopOrderBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/shoppingCart/goBalanceAccount",map,new HttpCallback<ShopOrderBean>(){

            @Override
            public void onSuccess(ShopOrderBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * POSTs the map and forwards both outcomes as an OrderCreateBean. cartOrderCreate returns the
     * same bean from another path, so one result handler can serve both.
     */
    @Override
    public void shopOrderCreate(Map<String, Object> map, final HttpCallback<OrderCreateBean> callback) {

        HttpHelper.getInstance().post("http://api.shop.example/api/order/orderCreateFromProDetail",map,new HttpCallback<OrderCreateBean>(){

            @Override
            public void onSuccess(OrderCreateBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * POSTs for an OrderCreateBean and forwards both outcomes, matching shopOrderCreate except for
     * the path.
     */
    @Override
    public void cartOrderCreate(Map<String, Object> map, final HttpCallback<OrderCreateBean> callback) {

        HttpHelper.getInstance().post("http://api.shop.example/api/order/orderCreate",map,new HttpCallback<OrderCreateBean>(){

            @Override
            public void onSuccess(OrderCreateBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * Also POSTs for an OrderCreateBean, so one bean type covers both the creation calls and this
     * one. A successful result is passed straight on.
     */
    @Override
    public void cartOrderToPay(Map<String, Object> map, final HttpCallback<OrderCreateBean> callback) {

        HttpHelper.getInstance().post("http://api.shop.example/api/order/payOrderByUser",map,new HttpCallback<OrderCreateBean>(){

            @Override
            public void onSuccess(OrderCreateBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * POSTs the map for a CallBackResult. The order is identified only by what the caller puts in
     * the map.
     */
    @Override
    public void cartOrderToClose(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {

        HttpHelper.getInstance().post("http://api.shop.example/api/order/cancelOrder",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * POSTs for a CallBackResult with no local checks, so even an empty map is handed to
     * HttpHelper as it is.
     */
    @Override
    public void cartOrderAgainPay(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {

        HttpHelper.getInstance().post("http://api.shop.example/api/order/buyAgain",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * POST returning a CallBackResult, built exactly like cartOrderToClose except for the path.
     */
    @Override
    public void cartOrderPush(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {

        HttpHelper.getInstance().post("http://api.shop.example/api/order/promptDeliveryByUser",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * POST returning a CallBackResult. confirmReceiveGoodsData is a GET to a different path with
     * the same reply type.
     */
    @Override
    public void cartOrderConfirm(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {

        HttpHelper.getInstance().post("http://api.shop.example/api/order/confirmCollectGoodsByUser",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * POST returning a CallBackResult, with the map handed over unchecked.
     */
    @Override
    public void cartOrderDelete(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {

        HttpHelper.getInstance().post("http://api.shop.example/api/order/deleteOrder",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * GETs a GoodsLogisticsBean. checkPostageData is a different GET that returns only a
     * CallBackResult.
     */
    @Override
    public void cartCheckLogistics(Map<String, Object> map, final HttpCallback<GoodsLogisticsBean> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/logistics/getLogisticsInfo",map,new HttpCallback<GoodsLogisticsBean>(){

            @Override
            public void onSuccess(GoodsLogisticsBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * POSTs for an OrderEditInfoBean. cartOrderEdit, which shares the order-address theme, sends
     * its map by GET instead.
     */
    @Override
    public void cartOrderInfo(Map<String, Object> map, final HttpCallback<OrderEditInfoBean> callback) {

        HttpHelper.getInstance().post("http://api.shop.example/api/order/toUpdateOrderAddressByUser",map,new HttpCallback<OrderEditInfoBean>(){

            @Override
            public void onSuccess(OrderEditInfoBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    /**
     * Uses GET rather than POST and returns a CallBackResult. Every edited field must be placed in
     * the map by the caller.
     */
    @Override
    public void cartOrderEdit(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {

        HttpHelper.getInstance().get("http://api.shop.example/api/order/updateOrderAddressByUser",map,new HttpCallback<CallBackResult>(){

            @Override
            public void onSuccess(CallBackResult message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    @Override
    public void quanGoods(Map<String, Object> map, final HttpCallback<GoodsQuanBean> callback) {}

    /**
     * From here to the end of the class, no method checks the map locally, and some log failures
     * under TAG. This one GETs the same URL and BannerBean as homeBannerInfo and forwards both
     * outcomes.
     */
    @Override
    public void initLiveCarousel(Map<String, Object> map, final HttpCallback<BannerBean> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/getRotationChart",map,new HttpCallback<BannerBean>(){
            @Override
            public void onSuccess(BannerBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Uses the same URL and bean as initLiveCarousel and passes a successful BannerBean on. Any
     * difference from that method must come from the map entries.
     */
    @Override
    public void initThreeItem(Map<String, Object> map, final HttpCallback<BannerBean> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/getRotationChart",map,new HttpCallback<BannerBean>(){
            @Override
            public void onSuccess(BannerBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Fourth request to the same banner URL. If that path or BannerBean changes, all four methods
     * need the same change.
     */
    @Override
    public void initVerticalItem(Map<String, Object> map, final HttpCallback<BannerBean> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/getRotationChart",map,new HttpCallback<BannerBean>(){
            @Override
            public void onSuccess(BannerBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a HomeData and forwards both outcomes, so the caller can show the server's failure
     * text.
     */
    @Override
    public void initHomeData(Map<String, Object> map, final HttpCallback<HomeData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlshop/showIndex",map,new HttpCallback<HomeData>(){
            @Override
            public void onSuccess(HomeData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a HomeGuessLikeData and forwards both outcomes, with the map handed to HttpHelper
     * untouched.
     */
    @Override
    public void initGuessLikeData(Map<String, Object> map, final HttpCallback<HomeGuessLikeData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/product/getMoreProductIndex",map,new HttpCallback<HomeGuessLikeData>(){
            @Override
            public void onSuccess(HomeGuessLikeData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a HomeHotSearchBean. A failure is logged with LogUtils.i under TAG and then forwarded,
     * so it appears both in the log and at the caller.
     */
    @Override
    public void initHomeHotSearchData(Map<String, Object> map, final HttpCallback<HomeHotSearchBean> callback) {
        HttpHelper.getInstance().get("http://api.shop.example//api/product/getHotSearch",map,new HttpCallback<HomeHotSearchBean>(){
            @Override
            public void onSuccess(HomeHotSearchBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                // Logging before forwarding records the message even if the caller's onFailure
                // does nothing with it.
                LogUtils.i(TAG,msg);
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a HomeHistorySearchBean. A failure message is written with LogUtils.i under TAG.
     */
    @Override
    public void initHomeHistorySearchData(Map<String, Object> map, final HttpCallback<HomeHistorySearchBean> callback) {
        HttpHelper.getInstance().get("http://api.shop.example//api/product/getHistorySearch",map,new HttpCallback<HomeHistorySearchBean>(){
            @Override
            public void onSuccess(HomeHistorySearchBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * GETs a SearchProductListBean, and failure messages go to LogUtils.i under TAG.
     */
    @Override
    public void initSearchProductListData(Map<String, Object> map, final HttpCallback<SearchProductListBean> callback) {
        HttpHelper.getInstance().get("http://api.shop.example//api/product/searchProductList",map,new HttpCallback<SearchProductListBean>(){
            @Override
            public void onSuccess(SearchProductListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * GETs a ProductDetailBean. Failures are logged under TAG and then forwarded to the caller.
     */
    @Override
    public void initProductDetailData(Map<String, Object> map, final HttpCallback<ProductDetailBean> callback) {
        HttpHelper.getInstance().get("http://api.shop.example//api/hlshop/hlshop-product",map,new HttpCallback<ProductDetailBean>(){
            @Override
            public void onSuccess(ProductDetailBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String s) {
                LogUtils.i(TAG,s);
                callback.onFailure(s);
            }
        });
    }

    /**
     * Requests the same URL as initProductDetailData but declares ProductUnderCarridge as the
     * reply type. Failures are logged with LogUtils.e instead of LogUtils.i.
     */
    @Override
    public void productDetailUnderCarridgeData(Map<String, Object> map, final HttpCallback<ProductUnderCarridge> callback) {
        HttpHelper.getInstance().get("http://api.shop.example//api/hlshop/hlshop-product",map,new HttpCallback<ProductUnderCarridge>(){
            @Override
            public void onSuccess(ProductUnderCarridge bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String s) {
                LogUtils.e(TAG,s);
            }
        });
    }

    /**
     * GETs a SelectSkuProductBean, and failure text goes to LogUtils.i under TAG.
     */
    @Override
    public void initSelectSkuData(Map<String, Object> map, final HttpCallback<SelectSkuProductBean> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlshop/getSkuByHlId",map,new HttpCallback<SelectSkuProductBean>(){
            @Override
            public void onSuccess(SelectSkuProductBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String s) {
                LogUtils.i(TAG,s);
            }
        });
    }

    /**
     * First of three methods that GET the same URL with different reply types:
     * HomeNewProductMarket, HomeSalesRankData and HomeClicksData. Which list the server returns
     * depends on the map the caller builds.
     */
    @Override
    public void initNewProductMarketData(Map<String, Object> map, final HttpCallback<HomeNewProductMarket> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/product/getActivityProducts",map,new HttpCallback<HomeNewProductMarket>(){
            @Override
            public void onSuccess(HomeNewProductMarket data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * Second of the three shared-URL methods, typed as HomeSalesRankData. Failures go to
     * LogUtils.i under TAG.
     */
    @Override
    public void initSalesRankData(Map<String, Object> map, final HttpCallback<HomeSalesRankData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/product/getActivityProducts",map,new HttpCallback<HomeSalesRankData>(){
            @Override
            public void onSuccess(HomeSalesRankData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * Third shared-URL method, typed as HomeClicksData, with the same logging on failure.
     */
    @Override
    public void initClicksRankData(Map<String, Object> map, final HttpCallback<HomeClicksData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/product/getActivityProducts",map,new HttpCallback<HomeClicksData>(){
            @Override
            public void onSuccess(HomeClicksData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * GETs a ReceiveAddressData from the path that addressInfo POSTs to. No key is checked here,
     * so nothing stops a map without userId.
     */
    @Override
    public void initReceiveAddressData(Map<String, Object> map, final HttpCallback<ReceiveAddressData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/persional/getReceivingList",map,new HttpCallback<ReceiveAddressData>(){
            @Override
            public void onSuccess(ReceiveAddressData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * GET to the path that addressAdd POSTs to, with none of addressAdd's field or phone checks.
     * Failures are logged and then forwarded.
     */
    @Override
    public void addReceiveAddressData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/persional/addReceivingAddress",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs an EditAddressInfoData for the address the map identifies. Failures are logged and then
     * forwarded.
     */
    @Override
    public void editReceiveAddressData(Map<String, Object> map, final HttpCallback<EditAddressInfoData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/persional/getReceivingAddress",map,new HttpCallback<EditAddressInfoData>(){
            @Override
            public void onSuccess(EditAddressInfoData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GET to the path that addressEdit POSTs to, without its field or phone checks. Failures are
     * logged and then forwarded.
     */
    @Override
    public void updateReceiveAddressData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/persional/updateReceivingAddress",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GET to the path that addressDelete POSTs to, without its id check. Failures are logged under
     * TAG.
     */
    @Override
    public void deleteReceiveAddressData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/persional/deleteReceivingAddress",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * GET to the path that addressDefault POSTs to, with no id or mark checks. Failures are logged
     * under TAG.
     */
    @Override
    public void updateDefaultAddressData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/persional/setUpDefaultReceivingAddress",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * GETs a DefaultReceiveAddress from a path separate from the address-list calls above, so its
     * bean shape is independent of theirs.
     */
    @Override
    public void defaultReceiveAddressData(Map<String, Object> map, final HttpCallback<DefaultReceiveAddress> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlShoppingCart/defaultAddress",map,new HttpCallback<DefaultReceiveAddress>(){
            @Override
            public void onSuccess(DefaultReceiveAddress data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * GETs a BuyNowData. commitOrderData sends an order by GET and returns a CommitOrderData, but
     * nothing in this class ties the two calls together.
     */
    @Override
    public void imidiateBuyData(Map<String, Object> map, final HttpCallback<BuyNowData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/buyNow",map,new HttpCallback<BuyNowData>(){
            @Override
            public void onSuccess(BuyNowData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * GET returning a CommitOrderData, so every order field is carried in the map. Failures go to
     * LogUtils.i under TAG.
     */
    @Override
    public void commitOrderData(Map<String, Object> map, final HttpCallback<CommitOrderData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/ordercreate",map,new HttpCallback<CommitOrderData>(){
            @Override
            public void onSuccess(CommitOrderData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * GETs a MineOrderData. Failures are logged under TAG and then forwarded to the caller.
     */
    @Override
    public void allOrderData(Map<String, Object> map, final HttpCallback<MineOrderData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/goOrderPage",map,new HttpCallback<MineOrderData>(){
            @Override
            public void onSuccess(MineOrderData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs an OrderDetailData for the order the map identifies. Failures go to the log under TAG.
     */
    @Override
    public void orderDetailData(Map<String, Object> map, final HttpCallback<OrderDetailData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/showOrderInfo",map,new HttpCallback<OrderDetailData>(){
            @Override
            public void onSuccess(OrderDetailData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    /**
     * GETs an SmsCodeData with no phone check. sendSmsCode, by contrast, validates the number
     * first and returns a SendCodeBean from another path.
     */
    @Override
    public void attainSmsCodeData(Map<String, Object> map, final HttpCallback<SmsCodeData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlLogin/getVrCode",map,new HttpCallback<SmsCodeData>(){
            @Override
            public void onSuccess(SmsCodeData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a WorldFantasticData and forwards both outcomes.
     */
    @Override
    public void worldFantasticData(Map<String, Object> map, final HttpCallback<WorldFantasticData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/product/getProductOfVIPLessZero",map,new HttpCallback<WorldFantasticData>(){
            @Override
            public void onSuccess(WorldFantasticData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a CategoryItemData for the category the map names and passes a successful result
     * straight on.
     */
    @Override
    public void categoryListData(Map<String, Object> map, final HttpCallback<CategoryItemData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/product/getProductByCategoryOneId",map,new HttpCallback<CategoryItemData>(){
            @Override
            public void onSuccess(CategoryItemData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult rather than a logistics bean, so any data the caller needs
     * must be read from that general result type.
     */
    @Override
    public void checkPostageData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/logistics/getLogisticsInfoNew",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult. cartOrderConfirm is a POST to a different path with the same
     * reply type.
     */
    @Override
    public void confirmReceiveGoodsData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/confirmCollectGoodsByUser",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a UserInfoData. wellanexUserInfo is a POST to a different path that returns a UserBean.
     */
    @Override
    public void userInfData(Map<String, Object> map, final HttpCallback<UserInfoData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlLogin/getUserMessage",map,new HttpCallback<UserInfoData>(){
            @Override
            public void onSuccess(UserInfoData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult, forwarding both outcomes. This class holds no session state
     * to clear, so any local sign-out work is up to the caller.
     */
    @Override
    public void userLoginOut(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlLogin/logout",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a FansData. memberFansListData is a different path that returns a FansSerchListData.
     */
    @Override
    public void memberFansList(Map<String, Object> map, final HttpCallback<FansData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/center/getMoreMembers",map,new HttpCallback<FansData>(){
            @Override
            public void onSuccess(FansData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult, with both outcomes forwarded. shopAddCart is a POST to
     * another path and checks its keys locally first.
     */
    @Override
    public void addToCart(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlShoppingCart/hlAddCart",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a CartData. updateCartGoodsCountData and deleteCartData use paths under the same prefix
     * and return CallBackResult.
     */
    @Override
    public void cartData(Map<String, Object> map, final HttpCallback<CartData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlShoppingCart/gethlCars",map,new HttpCallback<CartData>(){
            @Override
            public void onSuccess(CartData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a CartConfirmData and forwards both outcomes, so the caller can report why the step
     * failed.
     */
    @Override
    public void cartToConfirmOrderData(Map<String, Object> map, final HttpCallback<CartConfirmData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlShoppingCart/goHlBalanceAccount",map,new HttpCallback<CartConfirmData>(){
            @Override
            public void onSuccess(CartConfirmData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GET returning a CallBackResult. The cart entries affected are whatever the caller lists in
     * the map.
     */
    @Override
    public void deleteCartData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlShoppingCart/delCart",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a RefundServiceTypeData. It is the first of the refund and after-sales calls below,
     * none of which check the map.
     */
    @Override
    public void chooseServiceTypeData(Map<String, Object> map, final HttpCallback<RefundServiceTypeData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/goOrderReturnServiceTypes",map,new HttpCallback<RefundServiceTypeData>(){
            @Override
            public void onSuccess(RefundServiceTypeData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Shares its URL with showExchangeRefundData but declares RefundInfoData as the reply type.
     * The map entries are the only thing that tells the two requests apart.
     */
    @Override
    public void showRefundInfoData(Map<String, Object> map, final HttpCallback<RefundInfoData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/gotoReturnSum",map,new HttpCallback<RefundInfoData>(){
            @Override
            public void onSuccess(RefundInfoData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Makes the same request as showRefundInfoData but declares ExchangeRefundInfoData as the
     * reply type.
     */
    @Override
    public void showExchangeRefundData(Map<String, Object> map, final HttpCallback<ExchangeRefundInfoData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/gotoReturnSum",map,new HttpCallback<ExchangeRefundInfoData>(){
            @Override
            public void onSuccess(ExchangeRefundInfoData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult, with every field of the application carried in the map.
     */
    @Override
    public void commitApplyRefundData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/addOrderReturn",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a RefundAfterSalesData. afterSalesDetailData is the AfterSalesDetailData call at
     * another path.
     */
    @Override
    public void refundAfterSalesData(Map<String, Object> map, final HttpCallback<RefundAfterSalesData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/orderReturnsOfUser",map,new HttpCallback<RefundAfterSalesData>(){
            @Override
            public void onSuccess(RefundAfterSalesData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs an AfterSalesDetailData for the entry that the map alone identifies.
     */
    @Override
    public void afterSalesDetailData(Map<String, Object> map, final HttpCallback<AfterSalesDetailData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/orderReturnDetailOfUser",map,new HttpCallback<AfterSalesDetailData>(){
            @Override
            public void onSuccess(AfterSalesDetailData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult, with no local checks before it is sent.
     */
    @Override
    public void cancelAfterSalesData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/userCancelOrderReturn",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult, separate from confirmReceiveGoodsData, which uses another
     * path.
     */
    @Override
    public void exchangeConfirmReceiveData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/confirmReceiptByUser",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs an ExchangeSendReceiveData. expressCompanyData and commitFillSendOrderData are the
     * neighbouring calls under the same path prefix.
     */
    @Override
    public void exchangeSendOrderData(Map<String, Object> map, final HttpCallback<ExchangeSendReceiveData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/getOrderReturnDeliverOfUser",map,new HttpCallback<ExchangeSendReceiveData>(){
            @Override
            public void onSuccess(ExchangeSendReceiveData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs an ExpressData, whose entries are passed on as the server returns them, unfiltered
     * here.
     */
    @Override
    public void expressCompanyData(Map<String, Object> map, final HttpCallback<ExpressData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/getExpressList",map,new HttpCallback<ExpressData>(){
            @Override
            public void onSuccess(ExpressData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult. Every field to submit must already be in the map.
     */
    @Override
    public void commitFillSendOrderData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlorder/orderReturnDeliverOfUser",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a MemberFansDetailData for the member the map identifies.
     */
    @Override
    public void memberFansDetailData(Map<String, Object> map, final HttpCallback<MemberFansDetailData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example//api/center/getMemberDetail",map,new HttpCallback<MemberFansDetailData>(){
            @Override
            public void onSuccess(MemberFansDetailData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a FansSerchListData, a different type from the FansData returned by memberFansList.
     */
    @Override
    public void memberFansListData(Map<String, Object> map, final HttpCallback<FansSerchListData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/center/getMemberList",map,new HttpCallback<FansSerchListData>(){
            @Override
            public void onSuccess(FansSerchListData data) {
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a MemberProfitData and passes a successful result through unchanged.
     */
    @Override
    public void initMemberProfitData(Map<String, Object> map, final HttpCallback<MemberProfitData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example//api/center/appTeamMember",map,new HttpCallback<MemberProfitData>(){
            @Override
            public void onSuccess(MemberProfitData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Shares its URL with teamOrderListData but declares TOAfterSalesFinishData. The map entries
     * are the only thing that distinguishes the two requests.
     */
    @Override
    public void teamOrderAfterSalesFinishData(Map<String, Object> map, final HttpCallback<TOAfterSalesFinishData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/center/getOrdersByMemberIdAndState",map,new HttpCallback<TOAfterSalesFinishData>(){
            @Override
            public void onSuccess(TOAfterSalesFinishData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Makes the same request as teamOrderAfterSalesFinishData, typed as TeamOrderListData.
     */
    @Override
    public void teamOrderListData(Map<String, Object> map, final HttpCallback<TeamOrderListData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/center/getOrdersByMemberIdAndState",map,new HttpCallback<TeamOrderListData>(){
            @Override
            public void onSuccess(TeamOrderListData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a PrivacyPolicyData. serviceProtocolData and accountRemoveData are sibling calls under
     * the same path prefix, each with its own bean.
     */
    @Override
    public void privacyPolicyData(Map<String, Object> map, final HttpCallback<PrivacyPolicyData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlLogin/getProtocol",map,new HttpCallback<PrivacyPolicyData>(){
            @Override
            public void onSuccess(PrivacyPolicyData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs an AccountRemoveData and forwards both outcomes.
     */
    @Override
    public void accountRemoveData(Map<String, Object> map, final HttpCallback<AccountRemoveData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlLogin/getCancellationAgreement",map,new HttpCallback<AccountRemoveData>(){
            @Override
            public void onSuccess(AccountRemoveData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a CommentInfoData. publishCommentData is the call that sends a comment, and this class
     * enforces no order between the two.
     */
    @Override
    public void addCommentInfoData(Map<String, Object> map, final HttpCallback<CommentInfoData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/commentnew/getProductInfo",map,new HttpCallback<CommentInfoData>(){
            @Override
            public void onSuccess(CommentInfoData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Sends the comment by GET, so all comment fields are carried in the map. Both outcomes are
     * forwarded.
     */
    @Override
    public void publishCommentData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/commentnew/addComment",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a MineCommentData and forwards both outcomes.
     */
    @Override
    public void mineCommentData(Map<String, Object> map, final HttpCallback<MineCommentData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/commentnew/myEvaluationApp",map,new HttpCallback<MineCommentData>(){
            @Override
            public void onSuccess(MineCommentData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GET returning a CallBackResult for an appended comment, with both outcomes forwarded.
     */
    @Override
    public void publishAppendCommentData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/commentnew/addAppendComment",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a ServiceProtocolData and passes a successful result straight on.
     */
    @Override
    public void serviceProtocolData(Map<String, Object> map, final HttpCallback<ServiceProtocolData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlLogin/getUserAgreement",map,new HttpCallback<ServiceProtocolData>(){
            @Override
            public void onSuccess(ServiceProtocolData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a ProductOneCommentData. productCommentListData returns the ProductAllCommentData type
     * from another path.
     */
    @Override
    public void productOneCommentData(Map<String, Object> map, final HttpCallback<ProductOneCommentData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/commentnew/oneEvaluation",map,new HttpCallback<ProductOneCommentData>(){
            @Override
            public void onSuccess(ProductOneCommentData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a ProductAllCommentData and forwards both outcomes.
     */
    @Override
    public void productCommentListData(Map<String, Object> map, final HttpCallback<ProductAllCommentData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/commentnew/evaluationList",map,new HttpCallback<ProductAllCommentData>(){
            @Override
            public void onSuccess(ProductAllCommentData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a MineCommentWaitData. commentSuccessWaitData is the CommentSuccessWaitData counterpart
     * at a neighbouring path.
     */
    @Override
    public void mineCommentWaitData(Map<String, Object> map, final HttpCallback<MineCommentWaitData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/commentnew/waitingToEvaluate",map,new HttpCallback<MineCommentWaitData>(){
            @Override
            public void onSuccess(MineCommentWaitData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a CommentSuccessWaitData and passes a successful result on unchanged.
     */
    @Override
    public void commentSuccessWaitData(Map<String, Object> map, final HttpCallback<CommentSuccessWaitData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/commentnew/waitingToAppendEvaluate",map,new HttpCallback<CommentSuccessWaitData>(){
            @Override
            public void onSuccess(CommentSuccessWaitData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a CandyNumIsCreditorData. The two methods that follow use the same path prefix.
     */
    @Override
    public void candyNumIsCreditorData(Map<String, Object> map, final HttpCallback<CandyNumIsCreditorData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/couponRecord/getTkPageMessage",map,new HttpCallback<CandyNumIsCreditorData>(){
            @Override
            public void onSuccess(CandyNumIsCreditorData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a CandyUseRecordData for the user the map identifies.
     */
    @Override
    public void candyUseRecordData(Map<String, Object> map, final HttpCallback<CandyUseRecordData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/couponRecord/getCouponRecordByUserId",map,new HttpCallback<CandyUseRecordData>(){
            @Override
            public void onSuccess(CandyUseRecordData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult. Everything the server needs must be in the map, since
     * nothing is checked or added here.
     */
    @Override
    public void candyGiveOthersData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/couponRecord/giveAwayToFriend",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GETs a LookthroughData and forwards both outcomes. cookieShop is a separate GET that returns
     * MineCookies.
     */
    @Override
    public void lookthroughData(Map<String, Object> map, final HttpCallback<LookthroughData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/persional/getHlBrowseRecordListByUser",map,new HttpCallback<LookthroughData>(){
            @Override
            public void onSuccess(LookthroughData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * GETs a FindSimilarData. similarShop is a separate call that returns UserSimilar and checks
     * id first.
     */
    @Override
    public void findSimilarData(Map<String, Object> map, final HttpCallback<FindSimilarData> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/persional/hlPortalBrowseRecordSimilarity",map,new HttpCallback<FindSimilarData>(){
            @Override
            public void onSuccess(FindSimilarData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult. This class holds no cached history, so nothing local is
     * cleared along with it.
     */
    @Override
    public void clearHistoryData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/product/clearSearchHistory",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * GET returning a CallBackResult. The new count is sent as supplied in the map, with no range
     * check here.
     */
    @Override
    public void updateCartGoodsCountData(Map<String, Object> map, final HttpCallback<CallBackResult> callback) {
        HttpHelper.getInstance().get("http://api.shop.example/api/hlShoppingCart/updateCart",map,new HttpCallback<CallBackResult>(){
            @Override
            public void onSuccess(CallBackResult data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
