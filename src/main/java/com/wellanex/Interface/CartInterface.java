/*
 * Contract for the cart: the presenter loads cart goods, a liked-goods list and more of it, and
 * deletes goods, reading parameters from the view's three Map methods. The view ends list states
 * through finishRefresh, finishLoadMore and finishNoMore, and toggles the pay layout and the
 * select-all state.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.view.View;

import com.model.bean.CartProductBean;
import com.model.bean.ShopLikeBean;

import java.util.List;
import java.util.Map;

public interface CartInterface {

    interface view{

        Context getContext();
        /**
         * Receives a root View, so the caller inflates the layout and hands it over.
         */
        void initViews(View view);
        void initDatas();
        void showGoodsInfo(List<CartProductBean.DataBean> list);
        void showLikeGoodsInfo(List<ShopLikeBean.DataBean> list);
        void showMoreGoods(List<ShopLikeBean.DataBean> list);
        void initCartImage(boolean b);
        void selectAllItem();
        void initPayLayout(boolean state);
        void showToast(String text);
        void showLog(String text);
        void finishRefresh();
        void finishLoadMore();
        void finishNoMore();
        Map<String, Object> goodsListParams();
        Map<String, Object> likeGoodsParams();
        Map<String, Object> deleteGoodsParams();
        void toPayActivity();
    }

    interface presenter{

        void initGoodsInfo();
        void initLikeGoodsInfo();
        void initMoreGoodsInfo();
        void deleteGoods();
    }
}
