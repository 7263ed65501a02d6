/*
 * Pairs a product-detail view with its presenter, named persenter here. The view builds the
 * address, collect and goods parameter maps and shows the info, HTML body, messages and banner,
 * while the presenter loads these and adds or cancels a collect by product id.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.ProductInfoBean;
import com.model.bean.ProductMsgBean;

import java.util.List;
import java.util.Map;

public interface ProductInterface {
    interface view{
        void showLog(String log);
        void showToast(String msg);
        Context getContext();
        void showGoodsInfo(ProductInfoBean.DataBean pInfo);
        void showGoodsHtml(String html);
        void showGoodsMsg(List<ProductMsgBean.DataBean> mList);
        void showBannerList(List<ProductInfoBean.DataBean.PicturesBean> bList);
        void checkCollect(int typeId);
        void initViews();
        void initDatas();
        Map<String, Object> initAddressParams();
        /**
         * The product id arrives as a String here, while ShopInterface's collect parameters take
         * an int store id.
         */
        Map<String, Object> initCollectParams(String pId);
        Map<String, Object> initGoodsParams();
        void showDialog();  //显示加入购物车弹出层
        void initGoodsStart(int typeId);
        /**
         * These five navigation hooks take no Class argument, unlike toNextActivity in other
         * contracts.
         */
        void toStorePage();
        void toCartPage();
        void toMainPage();
        void toServicePage();
        void toMessagePage();
    }

    interface persenter{
        void initAddress();
        void initGoodsInfo();
        void initGoodsMsg();
        void addCancelCollect(String productId);
    }
}
