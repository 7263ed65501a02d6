/*
 * Drives the product detail screen. One request fetches the product, and its first record fills
 * the carousel, product, shop, detail and bundled-recommendation sections. Separate calls load a
 * single preview comment, the full comment list with refresh and paging, and a status check that
 * reuses the detail params. Each method reads its params from the view, sends one request through
 * AppAction and reports back in the response callback. The methods share no state beyond the view
 * and action fields, so their order does not matter to this class.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.ProductAllCommentData;
import com.model.bean.ProductDetailBean;
import com.model.bean.ProductOneCommentData;
import com.model.bean.ProductUnderCarridge;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.ProductDetailInterface;

/**
 * 商品详情输出装饰器
 * @type ProductDetailPresenter.java
 */
public class ProductDetailPresenter implements ProductDetailInterface.Presenter {

    /**
     * Screen that builds every request's params and receives the results; set once in the
     * constructor.
     */
    private ProductDetailInterface.View view;
    private AppAction action;
    /**
     * Log tag used by LogUtils when the detail request fails.
     */
    private static final String TAG = "ProductDetailPresenter.java";

    public ProductDetailPresenter(ProductDetailInterface.View view){

        this.view = view;
        action = new AppActionImpl();

    }


    @Override
    public void initProductDetailData() {

        // On status 200 the response's data list must hold at least one item, because every
        // section reads get(0) and ignores any further records.
        action.initProductDetailData(view.getDetailParams(), new HttpCallback<ProductDetailBean>() {
            @Override
            public void onSuccess(ProductDetailBean productDetailBean) {
                // Sections are filled in a fixed order: carousel pictures, product, shop, detail
                // text, then bundled products. initShopData receives nothing from this response.
                view.showLog("商品详情数据请求状态"+productDetailBean.getStatus());
                //请求成功
                if (productDetailBean.getStatus()==200){

                    //初始化首页轮播图
                    view.initCarouselDatas(productDetailBean.getData().get(0).getPictures());
                    //初始化商品数据
                    view.initProductData(productDetailBean.getData().get(0));
                    //初始化店铺数据
                    view.initShopData();
                    //初始化详情数据
                    view.initDetailData(productDetailBean.getData().get(0));
                    //初始化推荐搭配数据
                    view.initRecommendData(productDetailBean.getData().get(0).getBingdingProductsMap());
                }else if (productDetailBean.getStatus()==400){

                }
            }

            @Override
            public void onFailure(String msg) {

                // On failure the message goes only to LogUtils; the view is not called.
                LogUtils.i(TAG,msg);

            }
        });

    }

    @Override
    public void initOneCommentData() {

        //商品评论的一条数据请求
        action.productOneCommentData(view.oneCommentParams(), new HttpCallback<ProductOneCommentData>() {
            @Override
            public void onSuccess(ProductOneCommentData productOneCommentData) {
                // Logs the data whatever the status that follows.
                view.showLog("产品评价的一条数据"+productOneCommentData.getData());
                //请求成功
                if (productOneCommentData.getStatus()==200){

                    // Both 200 and 40020 pass the whole response object rather than getData(), so
                    // the view receives the status along with the data and must tell the two cases
                    // apart.
                    view.initOneCommentData(productOneCommentData);
                    //无数据
                }else if (productOneCommentData.getStatus()==40020){

                    view.initOneCommentData(productOneCommentData);
                    //请求异常
                }else if (productOneCommentData.getStatus()==400){
                    // Status 400 shows a toast; any other status changes nothing on screen.
                    view.showToast("搜索失败");
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Same flow as the comment list screen: 200 and 40010 end refresh, other statuses
     * change nothing.
     */
    @Override
    public void productAllCommentData() {

        //商品所有评价列表
        action.productCommentListData(view.productAllCommentParams(), new HttpCallback<ProductAllCommentData>() {
            @Override
            public void onSuccess(ProductAllCommentData productAllCommentData) {
                // Same flow as the standalone comment presenter: the first page replaces the list
                // shown on this screen.
                view.showLog("商品所有评价数据"+productAllCommentData.getData());
                //请求成功
                if (productAllCommentData.getStatus()==200){

                    view.initProductAllCommentData(productAllCommentData.getData());
                    view.finishRefresh();
                //无商品数据
                }else if (productAllCommentData.getStatus()==40010){
                    view.initProductAllCommentData(productAllCommentData.getData());
                    view.finishRefresh();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    @Override
    public void showMoreProductAllCommentData() {

        //展示更多商品所有评价
        action.productCommentListData(view.productAllCommentParams(), new HttpCallback<ProductAllCommentData>() {
            @Override
            public void onSuccess(ProductAllCommentData productAllCommentData) {
                view.showLog("商品所有评价更多数据"+productAllCommentData.getData());
                // Append path: 200 adds the rows and calls finishLoadMore, while 40010 adds
                // whatever rows came back and calls finishNoMore so paging stops.
                if (productAllCommentData.getStatus()==200){
                    view.showMoreProductAllCommentData(productAllCommentData.getData());
                    view.finishLoadMore();
                    //无商品数据
                }else if (productAllCommentData.getStatus()==40010){
                    view.showMoreProductAllCommentData(productAllCommentData.getData());
                    view.finishNoMore();
                    view.showLog("已无更多数据");

                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Sends the same getDetailParams as initProductDetailData, to a separate endpoint.
     */
    @Override
    public void initProductUnderCarridgeData() {


        //商品下架状态的请求
        action.productDetailUnderCarridgeData(view.getDetailParams(), new HttpCallback<ProductUnderCarridge>() {
            @Override
            public void onSuccess(ProductUnderCarridge productUnderCarridge) {
                // Only status 400 reaches the view, which receives the whole response; any other
                // status, including 200, leaves the screen unchanged.
                if (productUnderCarridge.getStatus()==400){
                    view.initProductUnderCarridge(productUnderCarridge);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }
}
