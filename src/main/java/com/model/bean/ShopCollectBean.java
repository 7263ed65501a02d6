/*
 * Holds the user's collected product list: status, msg and one row per product with its id, cover,
 * name, price in cents and two text markers. invalidation marks products that can't be bought.
 * depreciate is a second text marker whose values the code does not fix.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the user's collected products (getEnshrineProduct).
 */
public class ShopCollectBean implements Serializable {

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
        /**
         * "失效" marks a product that can no longer be bought.
         */
        private String invalidation;
        private String depreciate;
        private String productCover;
        private String productName;
        /**
         * In cents.
         */
        private int productPrice;

        public int getId() {
            return id;
        }

        /**
         * Compare by value, as in "失效".equals(getInvalidation()), since the getter may return
         * null.
         */
        public String getInvalidation() {
            return invalidation;
        }

        public String getDepreciate() {
            return depreciate;
        }

        public String getProductCover() {
            return productCover;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductPrice() {
            return productPrice;
        }
    }
}
