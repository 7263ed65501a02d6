/*
 * Holds the SKU the server matched to a spec combination: status, msg and one DataBean with the
 * SKU id, image, price in cents and stock count. Unlike SelectSkuProductBean's row it has no
 * setters, so these values cannot be overwritten after parsing.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the SKU found for a chosen spec combination (getSkuById).
 */
public class ShopSkuBean implements Serializable {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String image;
        /**
         * In cents.
         */
        private int price;
        private int count;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }
    }
}
