/*
 * Declares a reviews contract in which the view builds the request map and shows message entries,
 * while the presenter's only call, initMessageInfo, takes no arguments.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.ProductMsgBean;

import java.util.List;
import java.util.Map;

public interface ReviewsInterface {

    interface view{
        Context getContext();
        void initViews();
        void initDatas();
        Map<String, Object> params();
        void showMessageList(List<ProductMsgBean.DataBean> list);
        void showLog(String log);
    }

    interface presenter{
        void initMessageInfo();
    }
}
