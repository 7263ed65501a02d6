/*
 * Holds one page of the user's orders as parsed from the response: status and msg describe the
 * call, and data holds one DataBean per order. Each DataBean is read-only and carries the order's
 * display texts, its money figures in cents and three int codes (orderState, orderReturnState,
 * isEvaluate) that together place the row in a state.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of one page of the user's orders (hlorder/goOrderPage).
 */
public class MineOrderData implements Serializable {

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
     * The field names act as the JSON keys. A missing key leaves an int at 0, which reads as
     * waiting for payment in orderState and as not commented in isEvaluate.
     */
    public static class DataBean {

        private int id;
        private String orderStateName;
        private String productImage;
        private String productTitle;
        /**
         * Money values are in cents.
         */
        private int productPrice;
        private int totalNum;
        private int payTotal;
        /**
         * 0 waiting for payment, 1 waiting for delivery, 2 delivered, 3 finished, 4 closed.
         */
        private int orderState;
        /**
         * 3 when an after-sales request is running.
         */
        private int orderReturnState;
        /**
         * 0 not commented, 1 commented, 2 follow-up done.
         */
        private int isEvaluate;

        public int getId() {
            return id;
        }

        public String getOrderStateName() {
            return orderStateName;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getPayTotal() {
            return payTotal;
        }

        public int getOrderState() {
            return orderState;
        }

        public int getOrderReturnState() {
            return orderReturnState;
        }

        public int getIsEvaluate() {
            return isEvaluate;
        }
    }
}
