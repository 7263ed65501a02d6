/*
 * Pairs a store view with its presenter. The view builds request maps, swaps fragments by id,
 * shows categories and store info and tracks the collect state, while the presenter loads the
 * store and adds or cancels a collect.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.os.Bundle;

import com.model.bean.ShopBean;

import java.util.List;
import java.util.Map;

public interface ShopInterface {
    interface view{
        void showLog(String log);
        void showToast(String msg);
        Context getContext();
        void initViews(Bundle savedInstanceState);
        void switchFragment(int fragmentId);
        void addFragment(Bundle bundle);
        void showTypeDialog(boolean isShow);
        void initDatas();
        void showGoodsClass(List<ShopBean.DataBean.CategoryListBean> infoList);
        void showStoreInfo(ShopBean.DataBean info);
        Map<String, Object> params();
        /**
         * Takes the store id as an int, whereas ProductInterface's collect parameters take a
         * String id.
         */
        Map<String, Object> collectParams(int storeId);
        void initCollect(int typeId);
        void checkCollect(int typeId);
        void toNextActivity(Class cls);
    }

    interface presenter{
        void initStoreInfo();
        void addCancelCollect(int typeId);
    }
}
