package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope read when the product detail request answers status 400 (product taken off
 * sale): the first entry of data carries the products recommended instead. They are the same kind
 * of item as the detail page's recommendations, so the same list adapter shows them.
 */
public class ProductUnderCarridge implements Serializable {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<ProductDetailBean.DataBean.BingdingProductsMapBean> bingdingProductsList;

        public List<ProductDetailBean.DataBean.BingdingProductsMapBean> getBingdingProductsList() {
            return bingdingProductsList;
        }
    }
}
