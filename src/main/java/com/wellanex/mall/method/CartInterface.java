/*
 * Cart contract with three request flows: load, count and delete. Each flow pairs a parameter map
 * on the View with a trigger on the Presenter. Load returns a list of CartData.DataBean and count
 * returns a single CartConfirmData.DataBean.
 */
package com.wellanex.mall.method;

import com.model.bean.CartConfirmData;
import com.model.bean.CartData;

import java.util.List;
import java.util.Map;

/*购物车模块*/
public interface CartInterface {
    /**
     * deleteCartDatas carries no data back to the View.
     */
    interface View{
        //显示提示消息
        void showToast(String msg);
        //组装后的购物车请求参数
        Map<String,Object> cartParams();
        //打印日志
        void showLog(String msg);
        //初始化
        void initCartDatas(List<CartData.DataBean> list);
        //统计
        void countCartDatas(CartConfirmData.DataBean data);
        //统计请求参数
        Map<String,Object> countCartParams();
        //删除
        void deleteCartDatas();
        //删除请求参数
        Map<String,Object> deleteCartParams();
        //跳转页面
        void toNextActivity(Class clazz);

    }
    interface Presenter{
        //初始化请求数据
        void initCartData();
        //删除购物车数据
        void deleteCartData();
        //统计数据请求数据
        void countCartData();

    }
}
