/*
 * Holds one page of products similar to a viewed one: a status, a message and a list of entries
 * with an id, cover, name and price. The class has getters only and writes no field.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of one page of products similar to a viewed one
 * (persional/hlPortalBrowseRecordSimilarity).
 */
public class FindSimilarData implements Serializable {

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
        private String productCover;
        private String productName;
        /**
         * In cents.
         */
        private double productPrice;

        public int getId() {
            return id;
        }

        public String getProductCover() {
            return productCover;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * Returns cents as a double, unlike the int prices of the home lists; dividing by 100
         * gives yuan, for example 1999.0 becomes 19.99.
         */
        public double getProductPrice() {
            return productPrice;
        }
    }
}
