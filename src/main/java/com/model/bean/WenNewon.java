package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the Rongbaozhai new products and designer picks.
 */
public class WenNewon implements Serializable {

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

        private int productId;
        private String productName;
        private String productCover;
        private int productPrice;

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCover() {
            return productCover;
        }

        public int getProductPrice() {
            return productPrice;
        }
    }
}
