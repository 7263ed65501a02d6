/*
 * Holds one page of best sellers as a status, a message and a list of entries with an id, cover,
 * name, price and member price. The class only reads its fields, and the list stays null if
 * absent.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of one page of the best sellers (product/getActivityProducts).
 */
public class HomeSalesRankData implements Serializable {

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

    /**
     * Prices are in cents.
     */
    public static class DataBean {

        private int id;
        private String productCover;
        private String productName;
        private int productPrice;
        /**
         * Member price in cents like productPrice; 12800 stands for 128.00 yuan after dividing by
         * 100.
         */
        private int vipPrice;

        public int getId() {
            return id;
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

        public int getVipPrice() {
            return vipPrice;
        }
    }
}
