/*
 * Cart screen contract. Each of the four presenter calls takes no arguments and has its own View
 * params method, plus a View method that receives the outcome.
 */
package com.wellanex.mall.method;

import com.model.bean.CartConfirmData;
import com.model.bean.CartData;

import java.util.Map;

//我的购物车的消息
public interface MyCartInterface {
    interface Presenter{
        void initCartList();
        void cartCountData();
        void updateCartGoodsCountData();
        void deleteCartGoodsData();//删除购物车中的商品信息
    }

    interface View {
        Map<String,Object> cartCountParams();
        Map<String,Object> cartListParams();
        Map<String,Object> updateCartCountParams();
        Map<String,Object> cartDeleteParams();

        void initCartList(CartData cartData);
        /**
         * Receives the nested DataBean of CartConfirmData, not the whole response object.
         */
        void cartCountData(CartConfirmData.DataBean data);
        /**
         * updateGoodsCountData and deleteCartGoodsData take no arguments, so through these methods
         * the view gets only a signal that the call ended, not a new count or list.
         */
        void updateGoodsCountData();
        void deleteCartGoodsData();

        void showLog(String msg);
        void showToast(String msg);
    }
}
