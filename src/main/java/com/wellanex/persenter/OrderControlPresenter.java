/*
 * Requests all orders for the user id kept in shared preferences and shows them. When the server
 * answers status 20020, it shows an empty-state image instead.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.OrderGoodsBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.OrderControlInterface;
import com.wellanex.utils.ConfigUser;

import java.util.Hashtable;
import java.util.Map;

public class OrderControlPresenter implements OrderControlInterface.presenter {

    private OrderControlInterface.view view;

    private AppAction action;

    public OrderControlPresenter(OrderControlInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void showGoodsList() {
        // The parameters are rebuilt on each call, so a changed stored user id is picked up.
        action.ordersAllShop(getOrderParams(), new HttpCallback<OrderGoodsBean>() {
            @Override
            public void onSuccess(OrderGoodsBean bean) {
                view.showLog("全部订单数据："+bean.toString());
                if(bean.getStatus() == 200){
                    view.showOrderAll(bean.getData());
                }else if(bean.getStatus() == 20020){
                    view.showOrderImage();//暂无数据
                }
            }

            // A failed request does nothing, so the view keeps what it last showed.
            @Override
            public void onFailure(String response) { }
        });
    }


    @Override
    public Map<String, Object> getOrderParams() {
        Map<String,Object> map = new Hashtable<>();
        // Hashtable throws on a null value, so this depends on getString returning the stored id
        // or the "" default.
        map.put("userId",SharedPreferencesUtils.getString(view.getContext(),ConfigUser.user_id,""));
        view.showLog("获取全部订单所需参数："+map);
        return map;
    }
}
