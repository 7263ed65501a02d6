/*
 * Cart screen contract whose nested interfaces are named in lowercase. The view side builds maps
 * for loading goods, deleting, updating a count, counting the selection and guessed-like goods,
 * and it reacts to changes in check state and selection. The presenter side has four triggers,
 * with no arguments, for loading, deleting, updating and counting.
 */
package com.wellanex.mall.method;

import android.content.Context;
import android.view.View;

import com.model.bean.CartConfirmData;
import com.model.bean.CartData;

import java.util.List;
import java.util.Map;

/*商品列表实现类*/
public interface Cart2Interface {
    /**
     * This interface is named view in lowercase, so View in initViews refers to the imported
     * android.view.View widget type.
     */
    interface view {
        //刷新购物车数据
        public void initCartImage(boolean isCheck);
        //显示支付布局
        public void initPayLayout(boolean isselect);
        //初始化布局
        void initViews(View v);
        //请求购物车商品数据
        public Map<String, Object> goodsListParams();
        //展示购物车商品数据和猜你喜欢
        public void showGoodsInfo(List<CartData.DataBean> data);
        //删除购物车商品
        public void deleteCartGoodsData();
        //删除购物车商品的请求参数
        public Map<String,Object> deleteGoodsParams();
        //初始化数据
        void initDatas();
        //跳转到确认订单界面
        void toPayActivity();
        //更新购物车商品数量
        public void updateCartGoodsCountData();
        //更新购物车商品数量病请求参数
        public Map<String,Object> updateCartCoodsCountParams();
        //统计购物车数据
        public Map<String, Object> countCartParams();
        //上下文
        Context getContext();

        /**
         * Takes one CartConfirmData.DataBean, not a list, unlike showGoodsInfo.
         */
        void countCartDatas(CartConfirmData.DataBean data);
        //猜你喜欢的请求参数
        public Map<String, Object> likeGoodsParams();
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //全选
        void selectAllItem();


    }
    interface presenter {
        //请求购物车商品数据
        public void initGoodsInfo();
        //删除购物车商品
        public void deleteGoods();
        //更新购物车商品数量
        public void updateCartGoodsCount();
        //统计购物车数据
        public void countCartData();

    }
}
