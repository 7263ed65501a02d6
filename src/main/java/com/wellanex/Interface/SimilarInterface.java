/*
 * Declares a similar-goods contract: the view builds the request map and shows UserSimilar
 * entries, and the presenter's single call, initGoodsList, takes no arguments.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.UserSimilar;

import java.util.List;
import java.util.Map;

public interface SimilarInterface {

    interface view{
        Context getContext();
        void initViews();
        void initDatas();
        Map<String, Object> params();
        void showSimilar(List<UserSimilar.DataBean> similarList);
        void showLog(String log);
    }

    interface presenter{
        void initGoodsList();
    }
}
