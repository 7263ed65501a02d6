package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.MineOrderData;

import java.util.List;
import java.util.Map;

/*我的订单模块*/
public interface AllOrderInterface {
    /**
     * The first page goes to initOrderData, later pages go to showMoreOrderData, and noMoreData
     * ends paging.
     */
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //跳转到其他页面
        void toNextActivity(Class clazz);
        //初始化订单请求数据
        void initOrderData(List<MineOrderData.DataBean> list);
        //加载结束
        void finishLoadMore();
        //刷新结束
        void finishRefresh();
        //没有更多数据
        void noMoreData();
        //显示更多的数据
        void showMoreOrderData(List<MineOrderData.DataBean> list);
        //确认收货
        void confirmReceiveGoodsData();
        //查看物流
        void checkPostageData();
        //获取上下文
        Context getContext();

    }
    /**
     * userId, orderState and page together select one page of orders; orderId is the order's id.
     */
    interface Presenter{
        //组装订单请求参数
        Map<String,Object> orderParams(int userId,String orderState,int page);
        //初始化订单数据
        void initOrderData(int userId,String orderState,int page);
        //加载更多数据
        void showMoreOrderData(int userId,String orderState,int page);
        //组装确认收货参数
        Map<String,Object> confirmReceiveGoodsParams(int userId,int orderId);
        //确认收货
        void confirmReceiveGoodsData(int orderId,int userId);
        //组装查看物流参数
        Map<String,Object> checkPostageParams(int orderId);
        //查看物流
        void checkPostageData(int orderId);

    }
}
