/*
 * Pairs a store-product list view with a presenter whose getInfo takes a parameter map built by
 * its caller; both sides declare initConfig.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.ShopProductBean;

import java.util.List;
import java.util.Map;

public interface ShopProductInterface {
    interface view{
        Context getContext();
        void initConfig();
        void setInfo(List<ShopProductBean.DataBean> infoList);
        void showLog(String log);
    }

    interface presenter{
        void getInfo(Map<String, Object> params);
        void initConfig();
    }
}
