/*
 * Holds the free goods list as a status, a message and a list of entries with an id, cover, name,
 * price and sales count. The class has getters only and writes no field.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the free goods list (getFreeReceive).
 */
public class GratisBean implements Serializable {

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
         * In yuan.
         */
        private int productPrice;
        /**
         * How many were taken.
         */
        private int productSales;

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
         * Whole yuan as an int, unlike the cent prices of the home lists; a value of 0 may mean
         * either free or not set, since an int has no null.
         */
        public int getProductPrice() {
            return productPrice;
        }

        public int getProductSales() {
            return productSales;
        }
    }
}
