/*
 * Holds the user's after-sales orders: each DataBean carries the order number, a state text, the
 * two int codes for service type and progress, the product with its sku name, its price and count,
 * and the refund amount.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the user's after-sales list: data is one entry per after-sales order.
 */
public class RefundAfterSalesData implements Serializable {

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
        private String orderNumber;
        private String stateName;
        /**
         * returnState is the service type (1 refund, 2 return and refund, 3 exchange), state its
         * progress.
         */
        private int returnState;
        /**
         * The two codes are read independently, so returnState 2 means return and refund whatever
         * the value of state.
         */
        private int state;
        private String productImage;
        private String productName;
        private String skuName;
        /**
         * The product price and returnMoney are in cents.
         */
        private double producPrice;
        /**
         * producNum is an int count while the two money fields are doubles holding cents, so a
         * returnMoney of 1990.0 stands for 19.90. The refund is taken as sent, not computed here
         * from price times count.
         */
        private int producNum;
        private double returnMoney;

        public int getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getStateName() {
            return stateName;
        }

        public int getReturnState() {
            return returnState;
        }

        public int getState() {
            return state;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public String getSkuName() {
            return skuName;
        }

        public double getProducPrice() {
            return producPrice;
        }

        public int getProducNum() {
            return producNum;
        }

        public double getReturnMoney() {
            return returnMoney;
        }
    }
}
