/*
 * Product detail contract. Five argument-free presenter calls draw their requests from four View
 * params methods. productAllCommentData and showMoreProductAllCommentData share
 * productAllCommentParams. Results are spread over many View callbacks: some take the whole
 * ProductDetailBean.DataBean, others lists nested in it.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.ProductAllCommentData;
import com.model.bean.ProductDetailBean;
import com.model.bean.ProductOneCommentData;
import com.model.bean.ProductUnderCarridge;
import com.model.bean.SelectSkuProductBean;

import java.util.List;
import java.util.Map;

public interface ProductDetailInterface {

    interface Presenter{

        void initProductDetailData();

        void initProductUnderCarridgeData();

        void initOneCommentData();

        void productAllCommentData();

        void showMoreProductAllCommentData();

    }

    interface View{

        Context getContext();

        Map<String,Object> getDetailParams();

        Map<String,Object> getDetailSkuParams();

        Map<String,Object> oneCommentParams();

        Map<String,Object> productAllCommentParams();

        void showLog(String msg);

        void showToast(String msg);

        /**
         * initProductData and initDetailData take the same ProductDetailBean.DataBean type, so one
         * detail response can feed both.
         */
        void initProductData(ProductDetailBean.DataBean product);

        void initSelectSkuData(SelectSkuProductBean selectSku);

        void initDetailData(ProductDetailBean.DataBean detail);

        /**
         * Takes the PicturesBean list nested in ProductDetailBean.DataBean, not a separate
         * response.
         */
        void initCarouselDatas(List<ProductDetailBean.DataBean.PicturesBean> carouselBeans);

        void initProductUnderCarridge(ProductUnderCarridge underCarridge);

        /**
         * Comment lists here use ProductAllCommentData.DataBean, the same element type as
         * ProductAllCommentInterface.
         */
        void initProductAllCommentData(List<ProductAllCommentData.DataBean> data);

        void showMoreProductAllCommentData(List<ProductAllCommentData.DataBean> data);

        void initOneCommentData(ProductOneCommentData oneComment);

        /**
         * Takes the BingdingProductsMapBean list nested in the same DataBean as the detail data.
         */
        void initRecommendData(List<ProductDetailBean.DataBean.BingdingProductsMapBean> recommendData);

        /**
         * initShopData takes no argument, so the view fills this part from data it already has.
         */
        void initShopData();

        void toNextActivity(Class page);

        /**
         * The three finish calls end the refresh, the load-more, or mark the comment list as
         * having no more items.
         */
        void finishRefresh();

        void finishLoadMore();

        void finishNoMore();

    }
}
