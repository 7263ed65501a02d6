/*
 * Loads the user's orders filtered by an order-state code and routes the reply to the view: a list
 * on status 200, the order hint on status 20020, and nothing otherwise. The request pairs the
 * stored user id with the requested state.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.OrderGoodsBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.UserOrderInterface;
import com.wellanex.utils.ConfigUser;

import java.util.Hashtable;
import java.util.Map;

public class UserOrderPresenter implements UserOrderInterface.presenter {

    private UserOrderInterface.view view;
    private AppAction action;

    public UserOrderPresenter(UserOrderInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void showGoodsInfo(final int orderState) {
        // orderState is passed through to the request unchanged.
        action.ordersObligation(getOrderParams(orderState), new HttpCallback<OrderGoodsBean>() {
            @Override
            public void onSuccess(OrderGoodsBean bean) {
                view.showLog("待付款订单列表数据：" + bean.toString());
                // Any other status, and any transport failure, leaves the view untouched.
                if (bean.getStatus() == 200)
                    view.showGoodsList(bean.getData());
                else if (bean.getStatus() == 20020) {
                    view.showOrderHint();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public Map<String, Object> getOrderParams(int orderState) {
        // Hashtable rejects null values, so this relies on getString returning the supplied
        // empty-string default rather than null when no id is stored.
        Map<String, Object> params = new Hashtable<>();
        params.put("userId", SharedPreferencesUtils.getString(view.getContext(), ConfigUser.user_id, ""));
        params.put("orderState", orderState);
        return params;
    }
}
