package com.core.interfaces;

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

import java.util.Map;

/**
 * 功能:公共action类
 * */

public interface AppAction {


///******************************************************************************************************************************************************************************************************
    /**
     * 功能:首页
     * */
    void initHomeData(Map<String, Object> params, HttpCallback<HomeData> callback);


    /**
     * 轮播图入住
     * */
    void initLiveCarousel(Map<String, Object> params,HttpCallback<BannerBean> callback);

    /**
     * 初始化搜索输入框历史热搜
     * */
    void initHomeHistorySearchData(Map<String, Object> params, HttpCallback<HomeHistorySearchBean> callback);

    /**
     * 功能:清空搜索历史
     * */
    void clearHistoryData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 初始化搜索输入框起始热搜
     * */
    void initHomeHotSearchData(Map<String, Object> params, HttpCallback<HomeHotSearchBean> callback);

    /**
     * 初始化店铺内热搜
     * */
    void initSearchProductListData(Map<String, Object> params, HttpCallback<SearchProductListBean> callback);

    /**
     * 首页初始化猜你喜欢数据
     * */
    void initGuessLikeData(Map<String, Object> params, HttpCallback<HomeGuessLikeData> callback);

    /**
     * 首页初始化点击排行数据
     * */
    void initClicksRankData(Map<String, Object> params, HttpCallback<HomeClicksData> callback);

    /**
     * 首页初始化销量排行数据
     * */
    void initSalesRankData(Map<String, Object> params, HttpCallback<HomeSalesRankData> callback);

    /**
     * 首页初始化新品市场数据
     * */
    void initNewProductMarketData(Map<String, Object> params, HttpCallback<HomeNewProductMarket> callback);


    /**
     * 功能:商品详情
     * */
    void initProductDetailData(Map<String, Object> params, HttpCallback<ProductDetailBean> callback);

    /**
     * 功能:商品详情下架信息
     * */
    void productDetailUnderCarridgeData(Map<String, Object> params, HttpCallback<ProductUnderCarridge> callback);

    /**
     * 功能:商品详情选中规格
     * */
    void initSelectSkuData(Map<String, Object> params, HttpCallback<SelectSkuProductBean> callback);
/**
 * 登陆与个人中心
 * */
    /**
     * 功能:用户信息
     * */
    void userInfData(Map<String, Object> params, HttpCallback<UserInfoData> callback);

    /**
     * 功能:用户退出
     * */
    void userLoginOut(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:注销账号
     * */
    void accountRemoveData(Map<String, Object> params, HttpCallback<AccountRemoveData> callback);

    /**
     * 功能:微信用户信息数据
     * */
    void wechatUserInfo(Map<String,String> params, HttpCallback<WechatPersonBean> callback);


    /**
     * 功能:微信授权凭证
     * */
    void accessToken(Map<String,String> params, HttpCallback<AccessTokenBean> callback);

    /**
     * 功能:登陆
     * */
    void loginData(Map<String, Object> params, HttpCallback<LoginInfoData> callback);

    /**
     * 功能:用户登陆
     * */
    void login(Map<String, Object> params, HttpCallback<UserInfoBean> callback);

    /**
     * 功能:校验手机号
     * */
    void checkPhone(Map<String, Object> params, HttpCallback<CheckUserInfo> callback);

    /**
     * 功能:发送短信验证码
     * */
    void sendSmsCode(Map<String, Object> params, HttpCallback<SendCodeBean> callback);

    /**
     * 功能:修改手机号
     * */
    void updatePhone(Map<String, Object> params, HttpCallback<SendCodeBean> callback);

    /**
     * 功能:修改用户信息
     * */
    void updateUser(Map<String, Object> params, HttpCallback<SendCodeBean> callback);

    /**
     * 功能:设置默认接收地址
     * */
    void updateDefaultAddressData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

   /**
        * 功能:更新收货地址信息
        * */
    void updateReceiveAddressData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:编辑收货地址时获取地址信息
     * */
    void editReceiveAddressData(Map<String, Object> params, HttpCallback<EditAddressInfoData> callback);

    /**
     * 功能:添加收货地址
     * */
    void addReceiveAddressData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:新增地址
     * */
    void addressAdd(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:设置默认地址
     * */
    void addressDefault(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:删除地址
     * */
    void addressDelete(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:编辑地址
     * */
    void addressEdit(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:地址信息
     * */
    void addressInfo(Map<String, Object> params, HttpCallback<AddressBean> callback);

    /**
     * 功能:地址状态
     * */
    void addressStart(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:商品评论详情数据
     * */
    void productCommentListData(Map<String, Object> params, HttpCallback<ProductAllCommentData> callback);

    /**
     * 功能:商品评论单个信息评论详情数据
     * */
    void productOneCommentData(Map<String, Object> params, HttpCallback<ProductOneCommentData> callback);

    /**
     * 功能:商品详情评论数据
     * */
    void initThreeItem(Map<String, Object> params, HttpCallback<BannerBean> callback);

    /**
     * 功能:商品详情-图文详情数据
     * */
    void initVerticalItem(Map<String, Object> params, HttpCallback<BannerBean> callback);


//******************************************************************************************************************************************************************************************************
    /**
     * 购物车模块
     * */


    /**
     * 功能:删除购物车商品
     * */
    void deleteCartData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:更新购物车商品数量
     * */
    void updateCartGoodsCountData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:结算购物车商品
     * */
    void cartToConfirmOrderData(Map<String, Object> params, HttpCallback<CartConfirmData> callback);

    /**
     * 功能:积分界面信息
     * */
    void userIntegral(Map<String, Object> params, HttpCallback<UserExpBean> callback);

    /**
     * 功能:获取购物车界面
     * */
    void cartData(Map<String, Object> params, HttpCallback<CartData> callback);

    /**
     * 功能:加入购物车
     * */
    void addToCart(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:删除购物车商品
     * */
    void cartGoodsDelete(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:获取购物车商品信息
     * */
    void cartGoodsInfo(Map<String, Object> params, HttpCallback<CartProductBean> callback);


    /**
     * 功能:获取喜欢的商品
     * */
    void cartLikeInfo(Map<String, Object> params, HttpCallback<ShopLikeBean> callback);

    /**
     * 功能:支付界面重新购买
     * */
    void cartOrderAgainPay(Map<String, Object> params, HttpCallback<CallBackResult> callback);


    /**
     * 功能:查看物流动态
     * */
    void cartCheckLogistics(Map<String, Object> params, HttpCallback<GoodsLogisticsBean> callback);

    /**
     * 功能:确认购物车订单
     * */
    void cartOrderConfirm(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:创建购物车订单
     * */
    void cartOrderCreate(Map<String, Object> params, HttpCallback<OrderCreateBean> callback);

    /**
     * 功能:删除订单
     * */
    void cartOrderDelete(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 编辑购物车
     * */
    void cartOrderEdit(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:查看购物车订单信息
     * */
    void cartOrderInfo(Map<String, Object> params, HttpCallback<OrderEditInfoBean> callback);

    /**
     * 功能:提醒卖家购买
     * */
    void cartOrderPush(Map<String, Object> params, HttpCallback<CallBackResult> callback);


    /**
     * 功能:关闭订单
     * */
    void cartOrderToClose(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:支付购物车订单
     * */
    void cartOrderToPay(Map<String, Object> params, HttpCallback<OrderCreateBean> callback);


    /**
     * 功能:购物车订单是否满足包邮
     * */
    void checkPostageData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:立即购买
     * */
    void imidiateBuyData(Map<String, Object> params, HttpCallback<BuyNowData> callback);

    /**
     * 功能:判断是否有未付款的dp
     * */
    void cartShopToPay(Map<String, Object> params, HttpCallback<ShopOrderBean> callback);


//******************************************************************************************************************************************************************************************************
/***
 * 订单管理界面
 */

    /**
     * 功能:获取全部订单信息
     * */
    void allOrderData(Map<String, Object> params, HttpCallback<MineOrderData> callback);

    /**
     * 功能:获取全部评论信息
     * */
    void mineCommentData(Map<String, Object> params, HttpCallback<MineCommentData> callback);

    /**
     * 功能:获取全部待评价订单信息
     * */
    void mineCommentWaitData(Map<String, Object> params, HttpCallback<MineCommentWaitData> callback);

    /**
     * 功能:发表评论
     * */
    void publishCommentData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:发表追加评论
     * */
    void publishAppendCommentData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:评论成功添加
     * */
    void addCommentInfoData(Map<String, Object> params, HttpCallback<CommentInfoData> callback);

    /**
     * 功能:获取订单信息详情
     * */
    void orderDetailData(Map<String, Object> params, HttpCallback<OrderDetailData> callback);

    /**
     * 功能:商品评论成功
     * */
    void commentSuccessWaitData(Map<String, Object> params, HttpCallback<CommentSuccessWaitData> callback);

    /**
     * 功能:查看物流
     * */
    void lookthroughData(Map<String, Object> params, HttpCallback<LookthroughData> callback);

    /**
     * 功能:售后订单完成
     * */
    void teamOrderAfterSalesFinishData(Map<String, Object> params, HttpCallback<TOAfterSalesFinishData> callback);


    /**
     * 功能:找相似
     * */
    void findSimilarData(Map<String, Object> params, HttpCallback<FindSimilarData> callback);

    /**
     * 功能:元宝赠送
     * */
    void candyGiveOthersData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:元宝数量
     * */
    void candyNumIsCreditorData(Map<String, Object> params, HttpCallback<CandyNumIsCreditorData> callback);

    /**
     * 功能:元宝使用记录
     * */
    void candyUseRecordData(Map<String, Object> params, HttpCallback<CandyUseRecordData> callback);


//******************************************************************************************************************************************************************************************************
    /**
     * 功能:确认收货
     * */
    void confirmReceiveGoodsData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:查看所有售后详情
     * */
    void afterSalesDetailData(Map<String, Object> params, HttpCallback<AfterSalesDetailData> callback);

    /**
     * 功能:退货并退款
     * */
    void refundAfterSalesData(Map<String, Object> params, HttpCallback<RefundAfterSalesData> callback);

    /**
     * 功能:提交寄回物流单号
     * */
    void commitFillSendOrderData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:换货确认收货
     * */
    void exchangeConfirmReceiveData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:取消售后
     * */
    void cancelAfterSalesData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:选择售后类型
     * */
    void chooseServiceTypeData(Map<String, Object> params, HttpCallback<RefundServiceTypeData> callback);

    /**
     * 功能:获取申请退款退货详情信息
     * */
    void showRefundInfoData(Map<String, Object> params, HttpCallback<RefundInfoData> callback);




    /**
     * 功能:提交申请售后
     * */
    void commitApplyRefundData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:获取换货界面信息
     * */
    void showExchangeRefundData(Map<String, Object> params, HttpCallback<ExchangeRefundInfoData> callback);

    /**
     * 功能:获取快递公司名字
     * */
    void expressCompanyData(Map<String, Object> params, HttpCallback<ExpressData> callback);

    /**
     * 功能:提交换货界面
     * */
    void exchangeSendOrderData(Map<String, Object> params, HttpCallback<ExchangeSendReceiveData> callback);

    //******************************************************************************************************************************************************************************************************
    /**
     * 功能:全部订单
     * */
    void ordersAllShop(Map<String, Object> params, HttpCallback<OrderGoodsBean> callback);

    /**
     * 功能:待付款订单
     * */
    void ordersObligation(Map<String, Object> params, HttpCallback<OrderGoodsBean> callback);

    /**
     * 功能:待发货订单
     * */
    void ordersOverhang(Map<String, Object> params, HttpCallback<OrderGoodsBean> callback);

    /**
     * 功能:待收货订单
     * */
    void ordersReceiving(Map<String, Object> params, HttpCallback<OrderGoodsBean> callback);

    /**
     * 功能:待评价订单
     * */
    void ordersEvaluated(Map<String, Object> params, HttpCallback<OrderGoodsBean> callback);

///******************************************************************************************************************************************************************************************************
/***
 * 提交订单界面
 */

    /**
     * 功能:删除收货地址
     * */
    void deleteReceiveAddressData(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:设置默认收货地址
     * */
    void defaultReceiveAddressData(Map<String, Object> params, HttpCallback<DefaultReceiveAddress> callback);

    /**
     * 功能:初始化收货地址
     * */
    void initReceiveAddressData(Map<String, Object> params, HttpCallback<ReceiveAddressData> callback);

    /**
     * 功能:生成订单
     * */
    void commitOrderData(Map<String, Object> params, HttpCallback<CommitOrderData> callback);
//******************************************************************************************************************************************************************************************************
/***
 * 店铺和搜索界面
 */


    /**
     * 功能:商品详情评论数据
     * */
    void shopComment(Map<String, Object> params, HttpCallback<ProductMsgBean> callback);

    /**
     * 功能:商品信息
     * */
    void shopInfo(Map<String, Object> params, HttpCallback<ProductInfoBean> callback);

    /**
     * 功能:商品规格
     * */
    void shopSpecification(Map<String, Object> params, HttpCallback<SkuInfoBean> callback);

    /**
     * 功能:商品动态规格
     * */
    void shopDynamicSpecification(Map<String, Object> params, HttpCallback<ShopSkuBean> callback);

    /**
     * 功能:收藏商品
     * */
    void shopCollect(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:取消收藏商品
     * */
    void shopCancelCollect(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:商品收藏列表
     * */
    void shopCollectList(Map<String, Object> params, HttpCallback<ShopCollectBean> callback);

    /**
     * 功能:创建商品订单
     * */
    void shopOrderCreate(Map<String, Object> params, HttpCallback<OrderCreateBean> callback);

    /**
     * 功能:商品加入购物车
     * */
    void shopAddCart(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:浏览足迹
     * */
    void cookieShop(Map<String, Object> params, HttpCallback<MineCookies> callback);

    /**
     * 功能:删除浏览足迹
     * */
    void cookieDelete(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:搜索热词
     * */
    void searchHot(Map<String, Object> params, HttpCallback<HotSearchBean> callback);

    /**
     * 功能:搜索商品数
     * */
    void searchGoods(Map<String, Object> params, HttpCallback<SearchProductBean> callback);
    /**
     * 功能:搜索商品数
     * */
    void quanPlatform(Map<String, Object> params, HttpCallback<GoodsQuanBean> callback);

    /**
     * 功能:搜索商品数
     * */
    void quanGoods(Map<String, Object> params, HttpCallback<GoodsQuanBean> callback);

    /**
     * 功能:搜索商品数
     * */
    void quanStores(Map<String, Object> params, HttpCallback<GoodsQuanBean> callback);



    /*******************************************************************************************************************************
     *
     * 店铺
     *
     * */

    /**
     * 功能:店铺信息
     * */
    void storeInfo(Map<String, Object> params, HttpCallback<ShopBean> callback);

    /**
     * 功能:店铺商品
     * */
    void storeGoods(Map<String, Object> params, HttpCallback<ShopProductBean> callback);


    /**
     * 功能:店铺促销商品
     * */
    void storePromotion(Map<String, Object> params, HttpCallback<ShopProductBean> callback);


    /**
     * 店铺收藏
     * */
    void storeCollect(Map<String, Object> params, HttpCallback<StoreCollectBean> callback);

    /**
     * 功能:取消收藏店铺
     * */
    void storeCancelCollect(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /**
     * 功能:删除店铺
     * */
    void storeDelete(Map<String, Object> params, HttpCallback<CallBackResult> callback);

    /*******************************************************************************************************************************
     *
     * 分类
     *
     * */
    /**
     * 功能:分类
     * */
    void categoryListData(Map<String, Object> params, HttpCallback<CategoryItemData> callback);


    /*******************************************************************************************************************************
     *
     * 会员权益
     *
     * */
    /**
     * 功能:押店保障
     * */
    void initMemberProfitData(Map<String, Object> params, HttpCallback<MemberProfitData> callback);

    /**
     * 功能:隐私政策
     * */
    void privacyPolicyData(Map<String, Object> params, HttpCallback<PrivacyPolicyData> callback);

    /**
     * 功能:服务协议
     * */
    void serviceProtocolData(Map<String, Object> params, HttpCallback<ServiceProtocolData> callback);

    /**
     * 功能:世界神奇元宝
     * */
    void worldFantasticData(Map<String, Object> params, HttpCallback<WorldFantasticData> callback);


    /**
     * 功能:获取验证码
     * */
    void attainSmsCodeData(Map<String, Object> params, HttpCallback<SmsCodeData> callback);

/*******************************************************************************************************************************
 *
 * 店铺
 *
 * */
    /**
     * 组织管理
     * */
    void teamOrderListData(Map<String, Object> params, HttpCallback<TeamOrderListData> callback);


/*******************************************************************************************************************************
 *
 * 任务中心
 *
 * */
    /**
     * 用户信息
     * */
    void wellanexUserInfo(Map<String, Object> params, HttpCallback<UserBean> callback);

    /**
     * 相似商品
     * */
    void similarShop(Map<String, Object> params, HttpCallback<UserSimilar> callback);

/*******************************************************************************************************************************
 *
 * 成员相关
 *
 * */
    /**
     * 成员相关
     * */
    void memberFansList(Map<String, Object> params, HttpCallback<FansData> callback);

    /**
     * 成员相关
     * */
    void memberFansListData(Map<String, Object> params, HttpCallback<FansSerchListData> callback);

    /**
     * 成员相关
     * */
    void memberFansDetailData(Map<String, Object> params, HttpCallback<MemberFansDetailData> callback);

/*******************************************************************************************************************************
 *
 * 新页面
 *
 * */
/***
 * 文章页
 */
/**
 * 轮播图
 * */
void artBannerInfo(Map<String, Object> params, HttpCallback<BannerBean> callback);

    /**
     * 文章类别
     * */
    void artTypeInfo(Map<String, Object> params, HttpCallback<WenTangkaType> callback);

    /**
     * 文章列表
     * */
    void artNewonList(Map<String, Object> params, HttpCallback<WenNewon> callback);

/**
 * 大师文章
 * */
void artNewonListInfo(Map<String, Object> params, HttpCallback<WenMinghua> callback);

/**
 * 推荐文章列表
 * */
void artBestInfo(Map<String, Object> params, HttpCallback<WenNominate> callback);


    /**
     * 热门文章列表
     * */
    void artHotProductInfo(Map<String, Object> params, HttpCallback<WenHotTangka> callback);

/**
 * 鉴赏文章列表
 * */
void artAppreciateInfo(Map<String, Object> params, HttpCallback<WenAppreciate> callback);

/**
 * 绘画文章列表
 * */
void artPaintingInfo(Map<String, Object> params, HttpCallback<WenDrawing> callback);

/**
 * 画廊文章列表
 * */
void artTopProductInfo(Map<String, Object> params, HttpCallback<WenHotTangka> callback);

/**
 * 视频列表
 * */
void artVideoInfo(Map<String, Object> params, HttpCallback<VideoBean> callback);

/**
 * 文章详情
 * */
void artNewonInfo(Map<String, Object> params, HttpCallback<WenArtnew> callback);

/**
 * 管理文章列表
 * */
void artManagerInfo(Map<String, Object> params, HttpCallback<WenHotTangka> callback);

    /**
     * 唐卡文章列表
     * */
    void artProductList(Map<String, Object> params, HttpCallback<WenHotTangka> callback);

    /**
     * 创作背景
     * */
    void artStartIssueInfo(Map<String, Object> params, HttpCallback<WenNewon> callback);


/******************************************************************************************************************************************************************************************************
 * 首页
 * */
  /**
   * 首页轮播图
   * */
void homeBannerInfo(Map<String, Object> params, HttpCallback<BannerBean> callback);


    /**
     * 首页文章列表
     * */
    void homeBestInfo(Map<String, Object> params, HttpCallback<ContentBean> callback);

    /**
     * 首页分类
     * */
    void homeTypeInfo(Map<String, Object> params, HttpCallback<FeaturedCategoriesBean> callback);

/**
 * 首页分类列表列表
 * */
void homeClassInfo(Map<String, Object> params, HttpCallback<QualityListBean> callback);

  /**
   * 零起拍起拍商品列表
   * */
void homeZeroShopInfo(Map<String, Object> params, HttpCallback<ZeroBean> callback);


  /**
   * 热门竞拍
   * */
void homeHotRanksInfo(Map<String, Object> params, HttpCallback<HotSellBean> callback);

/**
 * 热门竞拍列表
 * */
void homeHotRanksList(Map<String, Object> params, HttpCallback<HotSellsBean> callback);

/**
 * 必拍专区列表
 * */
void homeSagaWaList(Map<String, Object> params, HttpCallback<SpecialProductBean> callback);

/**
 * 必拍专区
 * */
void homeSagaWaInfo(Map<String, Object> params, HttpCallback<SpecialOfferBean> callback);


/**
 * 免费专区列表
 * */
void homeGratisList(Map<String, Object> params, HttpCallback<GratisBean> callback);

      /**
       * 首页新品
       * */
void homeNewArrivalList(Map<String, Object> params, HttpCallback<NewArrivalBean> callback);


/******************************************************************************************************************************************************************************************************
 * 畅拍页面
 * */
/**
 * 精选分类列表
 * */
void homePreferredType(Map<String, Object> params, HttpCallback<FeaturedCategoriesBean> callback);

/**
 * 精选首页
 * */
void homePreferredInfo(Map<String, Object> params, HttpCallback<QualityBean> callback);


    /**
     * 畅拍列表
     * */
    void honePreferredList(Map<String, Object> params, HttpCallback<QualityListBean> callback);

    /**
     * 畅拍首页列表
     * */
    void homePreferredTopList(Map<String, Object> params, HttpCallback<QualityTopBean> callback);

    /**
     * 首页标签和分享图片
     * */
    void homeHtmlType(Map<String, Object> params, HttpCallback<HtmlTypeBean> callback);


}
