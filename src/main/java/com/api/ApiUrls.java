/*
 * Gathers the server endpoints the app calls as public static final strings, so request code reads
 * a field instead of spelling out paths. Every field except AppUrl and the two OAuth2 entries is
 * AppUrl plus a relative path, joined once as a constant expression. Block comments group the
 * fields by screen. Several actions appear twice, once under a plain path family (api/login,
 * api/order, api/shoppingCart) and once under a family with hl in the path, so the constant a
 * caller picks decides which server handler runs. Nothing changes after class load, and no call
 * order is needed.
 */
package com.api;

/**
 * Holds only static constants, so callers use the fields through the class name; the default
 * constructor still exists, but an instance carries no data.
 */
public class ApiUrls
{
    /**
     * Base for the relative paths below. It ends in a slash, so a path appended without a leading
     * slash gets exactly one separator: AppUrl+"api/login/login" is the base followed directly by
     * api/login/login. Each derived field is a compile-time constant, so its text is copied into
     * the classes that read it, and changing this base means rebuilding those classes too.
     */
    public static final String AppUrl = "http://api.shop-mall.example/";

    /**
     * Uses the api/login family. userInfoUrl further down differs only in letter case and points
     * at api/hlLogin instead; Java treats the two names as separate fields.
     */
    public static final String UserInfoUrl = AppUrl+"api/login/getUserMessage";//获取用户信息
    public static final String UpdateUserInfo = AppUrl+"api/login/updatePersionMessage";//修改用户信息
    public static final String CheckUserInfo = AppUrl+"api/login/judgeIsHavePhone";//判断手机是否存在
    public static final String SendPhoneCode = AppUrl+"api/login/getPwdVrCode";//发送短信
    public static final String UserNewPhone = AppUrl+"api/login/updatePhone";//修改手机号
    /**
     * Phone login under api/login. loginUrl further down targets api/hlLogin/login, a different
     * handler, so the constant a screen uses fixes which login it reaches.
     */
    public static final String UserLogin = AppUrl+"api/login/login";//手机登录登陆
    public static final String UserExpUrl = AppUrl+"api/persional/getPlatformIntegration";//经验值
    public static final String UserSimilar = AppUrl+"api/persional/getSimilarityProduct";//我的足迹相似老品推荐
    public static final String UserCookies = AppUrl+"api/persional/getBrowseRecordListByUser";//我的足迹
    public static final String UserDeleteCookie = AppUrl+"api/persional/delBrowseRecordList";//删除足迹
    /**
     * These two are absolute URLs on an external OAuth2 host, not built from AppUrl, so changing
     * the base leaves them untouched; neither string carries a query part.
     */
    public static final String Access_token = "https://api.weixin.qq.com/sns/oauth2/access_token";
    public static final String personUrl = "https://api.weixin.qq.com/sns/userinfo";
    public static final String HomeProduct = AppUrl+"api/getProductListByTypeForIndex";//首页商品列表2
    /*
    首页接口
     */
    public static final String BannerUrl = AppUrl+"api/getRotationChart";//首页轮播图
    public static final String ClassProductUrl = AppUrl+"api/getRecommendClassify";//商品类别
    public static final String SpecialProductUrl = AppUrl+"api/getSpecialProduct";//海上专柜商品
    public static final String GratisUrl = AppUrl+"api/getHotSalesCollection";//首页产品-人气热卖
    public static final String HotSellUrl = AppUrl+"api/getHotSalesProduct";//热销
    public static final String SpecialOfferUrl = AppUrl+"api/getSpecialOffer";//特价商品
    public static final String ContentUrl = AppUrl+"api/getRecommendThree";//精彩推荐
    /**
     * One endpoint serves both pages named in its note, and CarouselUrl does the same for their
     * top images. Whatever tells the two pages apart is therefore not in the URL.
     */
    public static final String QualityUrl = AppUrl+"api/getQualityOptimization";//品质优选/零元特展
    public static final String QualityTopUrl= AppUrl+"api/getQualityYouxuanTop";//品质优先上边
    public static final String QualityListUrl= AppUrl+"api/getProductListByTypeLoadAndOrder";//品质优选下边
    public static final String ZeroImgUrl= AppUrl+"api/zreoExhibition";//零元特展顶部图
    public static final String NewArrival= AppUrl+"api/SXHHProductList";//品质优选九宫格
    public static final String SearchUrl= AppUrl+"api/searchProductList";//搜索key
    public static final String HotSearchUrl= AppUrl+"api/searchPage";//搜索热词
    public static final String CarouselUrl= AppUrl+"api/getRecommendOneRotationChart";//品质优选/零元特展顶部图
    public static final String FreeReceiveUrl= AppUrl+"api/getFreeReceive";//0元领
    /*
    文创城商品类别

     */
    public static final String WenVideo= AppUrl+"api/rongShiPin";//融视频
    public static final String WenAppreciate= AppUrl+"api/yiShuJianShang";//文创城最新艺术鉴赏
    public static final String WenNewon=AppUrl+"api/rongXinPin";//融创新品
    public static final String WenMoreManager=AppUrl+"api/shopManagerRecommends";//名家工作室
    public static final String WenMoreType=AppUrl+"api/wenChuangTitle";//文创城商品类别
    public static final String WenBannerUrl = AppUrl+"api/wenChuangLunBo";//文创城轮播图
    public static final String WenMoreProduct= AppUrl;//推荐专柜
    public static final String WenMoreBrands= AppUrl+"api/famousPaintingNews";//名画资讯
    public static final String WenArtnew= AppUrl+"api/yiShuXinPin";//最新艺术
    public static final String WenTuijian= AppUrl+"api/sheJiShi";//设计室推荐
    public static final String WenMinghua= AppUrl+"api/rongMingHua";//融名画
    public static final String WenHotTangka= AppUrl+"api/tangkaIndexProduct";//热门唐卡
    public static final String WenMoreTangka= AppUrl+"api/hotTangKaProduct";//热卖唐卡
    public static final String WenNominate= AppUrl+"api/zuoPinTuiJian";//作品推荐
    public static final String WenDrawing= AppUrl+"api/categoryAndCategoryProducts";//唐卡手绘
    /*
                    购物车
                    */
    public static final String Cartlike = AppUrl+"api/shoppingCart/getGuessYouLikeProducts";//猜你喜欢
    /**
     * Cart paths here sit under api/shoppingCart. The cart entries from cartListUrl onward use
     * api/hlShoppingCart with different method names, for example getCars here against gethlCars
     * there.
     */
    public static final String CartProduct = AppUrl+"api/shoppingCart/getCars";//购物车商品
    public static final String CartDelete = AppUrl+"api/shoppingCart/removeCart";//删除购物车
    public static final String ShopCuxiao = AppUrl+"api/getStorePromotionProducts";//商品详情促销
    public static final String ShopInfoUrl = AppUrl+"api/getStoreIndexMessage";//商品详情基本信息信息
    public static final String ShopProduct = AppUrl+"api/busProductState";//商品详情
    /*
   店铺
    */
    public static final String ShopHomeUrl = AppUrl;//店铺首页
    public static final String ShopNewUrl = AppUrl;//新品专区

    /*
    我的订单相关
     */

    public static final String orderAllUrl = AppUrl+"api/order/goOrderPage";//全部和未发货
    /**
     * Same goOrderPage method as orderAllUrl but under api/hlorder, so the two reach separate
     * handlers despite sharing a note.
     */
    public static final String orderAllListUrl = AppUrl+"api/hlorder/goOrderPage";//全部和未发货 新
    public static final String orderToPay = AppUrl+"api/order/payOrderByUser";//去支付
    public static final String orderToClose = AppUrl+"api/order/cancelOrder";//取消订单
    public static final String orderInfo = AppUrl+"api/order/toUpdateOrderAddressByUser";//订单修改收货地址
    /**
     * Per the notes, orderCreate places a single-product order from its detail page and
     * orderCreateCart checks out the cart. commitOrderUrl further down is a third route, under
     * api/hlorder/ordercreate.
     */
    public static final String orderCreate = AppUrl+"api/order/orderCreateFromProDetail";//商品详情立即下单
    public static final String orderCreateCart = AppUrl+"api/order/orderCreate";//购物车立即下单
    public static final String orderLogistics = AppUrl+"api/logistics/getLogisticsInfo";//物流
    public static final String orderPush = AppUrl+"api/order/promptDeliveryByUser";//提醒发货
    public static final String orderAgainPay = AppUrl+"api/order/buyAgain";//再次购买
    public static final String orderEdit = AppUrl+"api/order/updateOrderAddressByUser";//修改地址
    public static final String orderConfirm = AppUrl+"api/order/confirmCollectGoodsByUser";//确认收货
    public static final String orderDelete= AppUrl+"api/order/deleteOrder";//删除订单
    public static final String addressStart= AppUrl+"api/shoppingCart/isHaveReceivingAddress";//启始默认地址
    /**
     * Each address path in this block reappears as an identical string further down:
     * receiveAddressUrl, updateReceiveAddressToDefaultUrl, deleteReceiveAddressUrl,
     * addReceiveAddressUrl and updateSaveReceiveAddressUrl. Either name therefore reaches the same
     * handler, and changing one string without its twin splits them.
     */
    public static final String addressManager= AppUrl+"api/persional/getReceivingList";//地址管理
    public static final String addressDefault= AppUrl+"api/persional/setUpDefaultReceivingAddress";//默认
    public static final String addressDelete= AppUrl+"api/persional/deleteReceivingAddress";//删除
    public static final String addressSave= AppUrl+"api/persional/addReceivingAddress";//保存
    public static final String addressEdit= AppUrl+"api/persional/updateReceivingAddress";//编辑
    public static final String CollectShop= AppUrl+"api/persional/getEnshrineProduct";//获取收藏的商品
    public static final String CollectStore= AppUrl+"api/persional/getEnshrineStores";//获取收藏的店铺
    public static final String CollectCancel= AppUrl+"api/persional/delEnshrineProduct";//删除商品收藏
    /**
     * shopCollect targets stores and shopAddCollect targets products, both under api/shoppingCart.
     * The removal paths CollectCancel and shopDeleteCollect sit under api/persional instead.
     */
    public static final String shopCollect= AppUrl+"api/shoppingCart/addOrDelStoreToEnshrine";//店铺收藏
    public static final String shopAddCollect= AppUrl+"api/shoppingCart/addOrDelProductToEnshrine";//产品收藏
    public static final String shopAddCart= AppUrl+"api/shoppingCart/addCart";//添加购物车
    public static final String shopInfo= AppUrl+"api/getPortalProduct";//getPortalProduct
    public static final String shopMsg= AppUrl+"api/getCommentNews";//getCommentNews/商品消息
    public static final String shopSkuInfo= AppUrl+"api/openAddCart";//openAddCart/
    public static final String shopStartSku= AppUrl+"api/getSkuById";//getSkuById/
    public static final String shopToPay= AppUrl+"api/shoppingCart/goBalanceAccount";//goBalanceAccount
    public static final String shopDeleteCollect= AppUrl+"api/persional/delEnshrineStores";//删除店铺关注

    /**
     * This block mixes hl-family paths with the api/product, api/commentnew, api/center,
     * api/coupon and api/couponRecord prefixes. Its names use lower camel case, while many earlier
     * ones start with a capital.
     */
    public static final String homeDataUrl = AppUrl+"api/hlshop/showIndex";//首页数据
    public static final String homeTypeUrl = AppUrl+"api/getAllCategoryOne";//首页商品分类
    public static final String homeActivitiesUrl = AppUrl+"api/product/getActivityProducts";//活动
    public static final String homeHotSearchUrl = AppUrl+"/api/product/getHotSearch";//热门搜索
    public static final String homeHistorySearchUrl = AppUrl+"/api/product/getHistorySearch";//历史搜索
    public static final String clearHistoryUrl = AppUrl+"api/product/clearSearchHistory";//清空历史搜索
    public static final String homeGuessLikeUrl = AppUrl+"api/product/getMoreProductIndex";//猜你喜欢
    public static final String searchProductListUrl = AppUrl+"/api/product/searchProductList";//搜索商品列表
    public static final String loginUrl = AppUrl+"api/hlLogin/login";//登录
    public static final String smsCodeUrl = AppUrl+"api/hlLogin/getVrCode";//获取短信
    public static final String userInfoUrl = AppUrl+"api/hlLogin/getUserMessage";//用户信息
    public static final String userLoginOutUrl = AppUrl+"api/hlLogin/logout";//退出登录
    /**
     * Separate from UserSimilar, which targets getSimilarityProduct; both sit under api/persional.
     */
    public static final String findSimilarUrl =  AppUrl+"api/persional/hlPortalBrowseRecordSimilarity";//相似老品
    public static final String categoryListUrl =  AppUrl+"api/product/getProductByCategoryOneId";//全部下啦
    /**
     * A different handler from UserCookies (getBrowseRecordListByUser), although both notes
     * describe the footprint list.
     */
    public static final String lookthroughUrl = AppUrl+"api/persional/getHlBrowseRecordListByUser";//我的足迹
    public static final String serviceProtocolUrl = AppUrl+"api/hlLogin/getUserAgreement";//服务协议
    public static final String privacyPolicyUrl = AppUrl+"api/hlLogin/getProtocol";//隐私政策
    public static final String cartListUrl = AppUrl+"api/hlShoppingCart/gethlCars";//购物车列表
    public static final String cartToConfirmOrderUrl = AppUrl+"api/hlShoppingCart/goHlBalanceAccount";//购物车批量提交订单
    public static final String cartDeleteUrl = AppUrl+"api/hlShoppingCart/delCart";//删除购物车
    public static final String updateCartGoodsCountUrl = AppUrl+"api/hlShoppingCart/updateCart";//修改购物车
    public static final String addToCartUrl = AppUrl+"api/hlShoppingCart/hlAddCart";//加入购物车
    public static final String buyImidiateUrl = AppUrl+"api/hlorder/buyNow";//立即购买
    public static final String buyImidiateDefaultUrl = AppUrl+"api/hlShoppingCart/defaultAddress";//立即购买默认地址
    public static final String receiveAddressUrl = AppUrl+"api/persional/getReceivingList";//收货地址列表
    public static final String addReceiveAddressUrl = AppUrl+"api/persional/addReceivingAddress";//添加收货地址
    /**
     * Unlike its neighbours, this address entry has no twin earlier on. Per the notes,
     * getReceivingAddress loads one address for editing and updateSaveReceiveAddressUrl saves it,
     * so an edit screen would call this one first.
     */
    public static final String editReceiveAddressUrl = AppUrl+"api/persional/getReceivingAddress";//获取待编辑的收货地址
    public static final String updateSaveReceiveAddressUrl = AppUrl+"api/persional/updateReceivingAddress";//保存修改的收货地址
    public static final String deleteReceiveAddressUrl = AppUrl+"api/persional/deleteReceivingAddress";//删除收货地址
    public static final String updateReceiveAddressToDefaultUrl = AppUrl+"api/persional/setUpDefaultReceivingAddress";//设为默认收货地址


    public static final String productDetailUrl = AppUrl+"/api/hlshop/hlshop-product";//商品详情
    public static final String productCommentListUrl = AppUrl+"api/commentnew/evaluationList";//查看评价
    public static final String mineCommentUrl = AppUrl+"api/commentnew/myEvaluationApp";//评价列表
    public static final String mineCommentWaitCommentUrl = AppUrl+"api/commentnew/waitingToEvaluate";//等待评价
    /**
     * Selects a SKU for hl-family products through api/hlshop/getSkuByHlId, apart from
     * shopStartSku, which calls api/getSkuById.
     */
    public static final String productSkuSelectUrl = AppUrl+"api/hlshop/getSkuByHlId";//商品sku选择
    public static final String productOneCommentUrl = AppUrl+"api/commentnew/oneEvaluation";//单个商品评价列表
    public static final String publishCommentUrl = AppUrl+"api/commentnew/addComment";//发布评论
    /**
     * Per the notes, this lists items still open for an appended review after a comment succeeds,
     * and publishAppendCommentUrl posts that appended review.
     */
    public static final String commentSuccessWaitCommentUrl = AppUrl+"api/commentnew/waitingToAppendEvaluate";//评论成功后的待评论列表
    public static final String publishAppendCommentUrl = AppUrl+"api/commentnew/addAppendComment";//追加评论
    public static final String addCommentInfoUrl = AppUrl+"api/commentnew/getProductInfo";//添加评论商品信息

    /**
     * The after-sales entries follow the flow their notes describe. refundServiceUrl lists return
     * types, refundApplyInfoUrl loads the application data and commitRefundApplyUrl submits it.
     * After that, userFillSendOrderInfoUrl loads the waybill form and userCommitSendOrderUrl
     * submits the shipment details.
     */
    public static final String expressListUrl = AppUrl+"api/hlorder/getExpressList";//退货售后 快递公司
    public static final String refundServiceUrl = AppUrl+"api/hlorder/goOrderReturnServiceTypes";//退货售后 退货类型
    public static final String refundApplyInfoUrl = AppUrl+"api/hlorder/gotoReturnSum";//退货售后 申请信息
    public static final String commitRefundApplyUrl = AppUrl+"api/hlorder/addOrderReturn";//提交售后申请
    public static final String refundAfterSalesListUrl = AppUrl+"api/hlorder/orderReturnsOfUser";//售后列表
    public static final String refundAfterSalesDetailUrl = AppUrl+"api/hlorder/orderReturnDetailOfUser";//售后申请单详情
    public static final String userCommitSendOrderUrl = AppUrl+"api/hlorder/orderReturnDeliverOfUser";//售后提交运单信息
    public static final String userFillSendOrderInfoUrl = AppUrl+"api/hlorder/getOrderReturnDeliverOfUser";//售后填写运单信息
    /**
     * Ends in the same method name as orderConfirm, confirmCollectGoodsByUser, but under
     * api/hlorder instead of api/order.
     */
    public static final String confirmReceiveGoodsUrl = AppUrl+"api/hlorder/confirmCollectGoodsByUser";//确认收货
    public static final String orderDetailUrl = AppUrl+"api/hlorder/showOrderInfo";//订单详情
    public static final String cancelAfterSalesUrl = AppUrl+"api/hlorder/userCancelOrderReturn";//取消售后申请单详情
    /**
     * Exchange orders use confirmReceiptByUser, a different method from confirmReceiveGoodsUrl,
     * even though both notes concern confirming receipt.
     */
    public static final String exchangeConfirmReceiveUrl = AppUrl+"api/hlorder/confirmReceiptByUser";//换货订单是否收货
    public static final String commitOrderUrl = AppUrl+"api/hlorder/ordercreate";//提交订单
    /**
     * The three couponRecord entries cover the usage history, the count shown on the page and the
     * transfer to another user, per their notes.
     */
    public static final String candyUseRecordUrl = AppUrl+"api/couponRecord/getCouponRecordByUserId";//鉴赏巧克力使用记录
    public static final String candyNumIsCreditorUrl = AppUrl+"api/couponRecord/getTkPageMessage";//鉴赏巧克力使用数量
    public static final String giveOthersUrl = AppUrl+"api/couponRecord/giveAwayToFriend";//转赠他人鉴赏巧克力
    public static final String accountRemoveUrl = AppUrl+"api/hlLogin/getCancellationAgreement";//注销协议
    /**
     * Uses getLogisticsInfoNew, a separate method from orderLogistics, which calls
     * getLogisticsInfo under the same api/logistics prefix.
     */
    public static final String checkPostageUrl = AppUrl+"api/logistics/getLogisticsInfoNew";//查询物流新
    public static final String fansListUrl = AppUrl+"api/center/getMemberList";//粉丝分享列表
    public static final String memberProfitUrl = AppUrl+"/api/center/appTeamMember";//成员分润
    public static final String memberFansDetailUrl = AppUrl+"/api/center/getMemberDetail";//成员详细信息
    public static final String teamOrderListUrl = AppUrl+"api/center/getOrdersByMemberIdAndState";//团队订单
    /**
     * Holds the same string as teamOrderListUrl, so the finished after-sales view and the general
     * team order list reach one handler, and whatever separates them is not in the URL.
     */
    public static final String teamOrderAfterSalesFinishUrl = AppUrl+"api/center/getOrdersByMemberIdAndState";//团队订单售后完成
    public static final String memberFansListUrl = AppUrl+"api/center/getMoreMembers";//团队成员列表
    /**
     * Platform-wide coupons come from getPlatformCouponList, while quanStoreList fetches coupons
     * by store through getCouponByStoreId.
     */
    public static final String quanWellanexList = AppUrl+"api/coupon/getPlatformCouponList";//平台优惠券
    public static final String quanStoreList = AppUrl+"api/coupon/getCouponByStoreId";//商品优惠券

    /**
     * Placed after the coupon block, it follows the usual pattern of AppUrl plus a relative path,
     * here under api/product.
     */
    public static final String worldFantasticUrl = AppUrl+"api/product/getProductOfVIPLessZero";//0元惊爆




}
