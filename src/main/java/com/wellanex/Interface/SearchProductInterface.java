/*
 * Pairs a search-result view with a presenter that works from one keyword: params turns it into a
 * request map, and showGoodsList takes it to fill the view's product list.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.SearchProductBean;

import java.util.List;
import java.util.Map;

public interface SearchProductInterface {

    interface view{
        Context getContext();
        void showLog(String log);
        void initViews();
        void initDatas();
        void initGoodsList(List<SearchProductBean.DataBean> productList);
    }

    interface presenter{
        void showGoodsList(String keyword);
        Map<String, Object> params(String keyword);
    }
}
