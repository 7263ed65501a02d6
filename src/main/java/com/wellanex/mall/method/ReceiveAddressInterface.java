/*
 * Address list contract. Three argument-free presenter calls each read one of the view's params
 * maps: addressParams, selectParams and deleteParams.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.ReceiveAddressData;

import java.util.List;
import java.util.Map;

/**
 * 收货地址信息
 */
public interface ReceiveAddressInterface {

    interface Presenter{

        void initAddressInfo();

        /**
         * selectDefault and deleteAddress have no result callback of their own. showAddressInfo is
         * the only view method that receives address data.
         */
        void selectDefault();

        void deleteAddress();

    }

    interface View{

        Context getContext();

        void initViews();

        void initDatas();

        Map<String,Object> addressParams();

        Map<String,Object> selectParams();

        Map<String, Object> deleteParams();

        /**
         * Takes a list of ReceiveAddressData.DataBean, not the whole response.
         */
        void showAddressInfo(List<ReceiveAddressData.DataBean> addresss);

        void showLog(String msg);

        void showToast(String msg);

        void showLoading();

        void toNextPage(Class page);

    }

}
