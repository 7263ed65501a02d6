/*
 * Pairs an order-edit screen with its presenter, keyed throughout by an order id. The presenter
 * builds maps for loading and for saving the order and fills a city TextView. The view shows the
 * loaded details and toasts, and can close itself.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.model.bean.OrderEditInfoBean;

import java.util.Map;

public interface OrderEditInterface {

    interface view{
        void showLog(String str);
        Context getContext();
        void showOrderInfo(OrderEditInfoBean.DataBean info);
        void showToast(String msg);
        void closeActivity();
        void initViews();
        void initDatas();
    }

    interface presenter{
        Map<String, Object> infoParams(int orderId);
        /**
         * Reads the name, phone and address from EditText widgets but the city from a TextView,
         * the same widget type that showSelectCity takes.
         */
        Map<String, Object> editParams(int orderId, EditText name, EditText phone, TextView city, EditText address);
        /**
         * Checks the four given widgets and saves their text as the order's new details.
         */
        void submitOrderEdit(int orderId, EditText name, EditText phone, TextView city, EditText address);
        void showSelectCity(TextView cityText);
        void initUserDatas(int orderId);
        void initCityDatas();
    }
}
