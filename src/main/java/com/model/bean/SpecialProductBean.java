/*
 * Holds the special offer product list: status, msg and one row per product with its id, name,
 * cover and price in cents, so 990 reads as 9.90. Data is null when the reply omits it, and no row
 * changes after parsing.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the special offer product list (getSpecialProduct).
 */
public class SpecialProductBean implements Serializable {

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

        private int id;
        private String productName;
        private String productCover;
        /**
         * In cents.
         */
        private int productPrice;

        public int getId() {
            return id;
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
