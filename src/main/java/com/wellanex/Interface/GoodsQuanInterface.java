/*
 * The presenter builds its own request map in getParams, fetches a GoodsQuanBean list and hands it
 * to the view's showQuanList.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.GoodsQuanBean;

import java.util.List;
import java.util.Map;

public interface GoodsQuanInterface {

    interface view{

        Context getContext();

        void initViews();

        void initData();

        void showQuanList(List<GoodsQuanBean.DataBean> list);

    }

    interface presenter{

        void getQuanList();

        Map<String, Object> getParams();

    }
}
