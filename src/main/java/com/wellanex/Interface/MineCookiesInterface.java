/*
 * Each of the three presenter methods takes a request map; the view shows the MineCookies list and
 * has two further no-argument calls, showChang and showCtrl.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.MineCookies;

import java.util.List;
import java.util.Map;

public interface MineCookiesInterface {

    interface view{

        Context getContext();

        void showProduct(List<MineCookies.DataBean> list);

        void showChang();

        void showCtrl();

        void showLog(String tips);

        void showToast(String tips);
    }

    interface presenter{

        void initConfig();

        void setDelete(Map<String, Object> map);

        void setData(Map<String, Object> map);
    }

}
