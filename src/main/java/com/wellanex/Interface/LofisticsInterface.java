/*
 * Contract for a logistics screen: the presenter picks an entry by position, passes a boolean
 * through showIsMoreInfo and builds page-based parameters in logisticsParams. The view receives
 * the DataBean and its nested LogisticsBean list in two separate calls.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.GoodsLogisticsBean;

import java.util.List;
import java.util.Map;

public interface LofisticsInterface {

    interface view{

        Context getContext();

        void initViews();

        void initDatas();

        void showLog(String tips);

        void showLogisticsInfo(GoodsLogisticsBean.DataBean dataBean);

        void showLogisticsList(List<GoodsLogisticsBean.DataBean.LogisticsBean> list);

        void showToast(String tips);

    }

    interface presenter{

        void showLogisticsInfo(int position);

        void showIsMoreInfo(boolean isMore);

        Map<String, Object> logisticsParams(int page);

    }
}
