/*
 * Pairs a view with three lists of WenHotTangka entries with a presenter whose three control
 * methods each take a parameter map. The brands, hot products and managed lists share one item
 * type, and both sides declare initConfig.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.WenHotTangka;

import java.util.List;
import java.util.Map;

public interface WenMoreInterface {
    interface view{
        Context getContext();
        void showLog(String msg);
        void initConfig();
        void showBrands(List<WenHotTangka.DataBean> brandsList);
        void showHotProduct(List<WenHotTangka.DataBean> productList);
        void showManager(List<WenHotTangka.DataBean> classList);
    }

    interface presenter{
        void controlManager(Map<String, Object> params);
        void controlBrands(Map<String, Object> params);
        void controlHotProduct(Map<String, Object> params);
        void initConfig();
    }
}
