/*
 * SKU contract. Two argument-free presenter calls each read their own View params map. One result
 * arrives as a SelectSkuProductBean. The other arrives as the full ProductDetailBean, not just its
 * DataBean.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.ProductDetailBean;
import com.model.bean.SelectSkuProductBean;

import java.util.Map;

public interface ProductSkuInterface {

    interface Presenter{

        void initSelectSkuData();

        void initSkuAndDefaultSkuData();

    }

    interface View{

        Context getContext();

        void showLog(String msg);

        void showToast(String msg);

        Map<String,Object> selectSkuParams();

        Map<String,Object> skuAndDefaultSkuParams();

        void initSelectSkuData(SelectSkuProductBean selectSku);

        void initSkuAndDefaultSkuData(ProductDetailBean productDetail);
    }

}
