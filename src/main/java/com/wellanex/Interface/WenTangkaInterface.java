/*
 * Pairs a hot-products view with a presenter that takes a parameter map. Both sides declare
 * toNextActivity with a Class, so either one can be asked to navigate.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.WenHotTangka;

import java.util.List;
import java.util.Map;

public interface WenTangkaInterface {
    interface view{
        Context getContext();
        void setRecyclerView();
        void showLog(String msg);
        void showHotProduct(List<WenHotTangka.DataBean> infoList);
        void toNextActivity(Class cls);
    }

    interface presenter{
        void hotTangkaControl(Map<String, Object> params);
        void initConfig();
        void toNextActivity(Class cls);
    }
}
