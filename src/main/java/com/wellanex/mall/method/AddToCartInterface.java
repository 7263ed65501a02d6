/*
 * Add-to-cart contract: the View builds the request map and is told of success, and the Presenter
 * has one trigger with no arguments.
 */
package com.wellanex.mall.method;

import java.util.Map;

/*添加到购物车模块*/
public interface AddToCartInterface {
    interface View{
        //提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //加入购物车请求参数
        Map<String,Object> addToCartParams();
        //加入购物车请求成功
        void addToCartSuccess();

    }
    interface Presenter{
        //请求加入购物车数据
        void addToCartData();

    }
}
