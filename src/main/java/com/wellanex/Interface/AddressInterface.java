/*
 * Contract for an address list: the presenter loads addresses, deletes one or selects a default,
 * and takes each request's parameters from the view's Map-returning methods. Results go back to
 * the view as a list or a toast.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.AddressBean;

import java.util.List;
import java.util.Map;

public interface AddressInterface {

    interface view{

        Context getContext();

        void initViews();

        void initDatas();

        Map<String, Object> addressParams();

        void showAddressInfo(List<AddressBean.DataBean> list);

        /**
         * Takes the target as a raw Class, so any activity class can be passed.
         */
        void toNextPage(Class target);

        void showToast(String tips);

        void showLoading();

        void showLog(String tips);

        Map<String, Object> deleteParams();

        Map<String, Object> seleteParams();

    }

    interface presenter{

        void initAddressInfo();

        void deleteAddress();

        void seleteDefault();

    }

}
