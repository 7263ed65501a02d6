/*
 * Pairs a search view with its presenter, whose showTypeList and params take no arguments. The
 * view lists keywords as plain Strings and passes a keyword along with the target class when it
 * navigates.
 */
package com.wellanex.Interface;

import android.content.Context;

import java.util.List;
import java.util.Map;

public interface SearchInterface {
    interface view{
        void showLog(String log);
        void showToast(String msg);
        Context getContext();
        void initViews();
        void initGoodsList(List<String> keywordList);
        void toNextActivity(Class clas,String keyword);
        void initDatas();
    }

    interface presenter{
        void showTypeList();
        Map<String, Object> params();
    }
}
