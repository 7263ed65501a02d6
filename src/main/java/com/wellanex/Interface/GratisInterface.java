/*
 * Contract for a goods list: the presenter builds its parameters in goodsParams and loads the
 * list. Unlike the paged contracts here, the view offers finishRefresh but no load-more or no-more
 * callbacks.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.GratisBean;

import java.util.List;
import java.util.Map;

public interface GratisInterface {

    interface view{

        Context getContext();

        void initData();

        void initViews();

        void showToast(String tips);

        void showLog(String tips);

        void initGoodsInfo(List<GratisBean.DataBean> list);

        void finishRefresh();
    }

    interface presenter{

        void initGoodsList();

        Map<String, Object> goodsParams();

    }
}
