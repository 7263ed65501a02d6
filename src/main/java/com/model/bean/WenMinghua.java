/*
 * Holds one famous-painting response whose data is a single product with id, name, cover and
 * price.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the Rongbaozhai famous painting: data is a single product.
 */
public class WenMinghua implements Serializable {

    private int status;
    private String msg;
    /**
     * Data is a single object rather than a list, though its fields match WenHotTangka's list
     * entries.
     */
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

    /**
     * The single product; a screen reads it directly from getData.
     */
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
