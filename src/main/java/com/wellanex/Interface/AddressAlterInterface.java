/*
 * Pairs a view that renders a list of AddressBean.DataBean with a presenter that fetches that
 * list.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.AddressBean;

import java.util.List;

public interface AddressAlterInterface {

    interface view{

        Context getContext();

        void initViews();

        void initData();

        void showAddressList(List<AddressBean.DataBean> list);

        void showLog(String tips);

    }

    interface presenter{

        void getAddressList();

    }

}
