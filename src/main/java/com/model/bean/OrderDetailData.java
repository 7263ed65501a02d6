/*
 * Carries one order's full details as parsed from the response. Data holds the order and
 * after-sales states, the receiver, the bought product and its spec, the money breakdown, the
 * order number and the creation time. All money fields are ints in cents. Data stays null when the
 * response lacks it, so status and data are checked before any field is read.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of one order's details (hlorder/showOrderInfo).
 */
public class OrderDetailData implements Serializable {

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

        /**
         * 0 waiting for payment, 1 waiting for delivery, 2 delivered, 3 finished.
         */
        private int orderState;
        /**
         * 0 when no after-sales request exists.
         */
        private int returnState;
        private String receiveName;
        private String receivePhone;
        private String receiveAddress;
        private String productImage;
        private String productTitle;
        /**
         * Spec name of the bought sku.
         */
        private String productContactName;
        /**
         * Money values are in cents.
         */
        private int productPrice;
        /**
         * With productPrice 1999 and totalNum 2, the goods alone come to 3998 cents, that is
         * 39.98.
         */
        private int totalNum;
        private int payTotal;
        /**
         * These fields share the cents unit, so a postage of 1000 is 10.00. A postage of 0 comes
         * from a missing key as well as from a free-shipping order.
         */
        private int couponDeduct;
        private int paycouponMoney;
        private int postage;
        /**
         * The order number and creation time arrive as text and are kept as sent; no date parsing
         * happens here.
         */
        private String orderNumber;
        private String createTime;

        public int getOrderState() {
            return orderState;
        }

        public int getReturnState() {
            return returnState;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getProductContactName() {
            return productContactName;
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

        public int getCouponDeduct() {
            return couponDeduct;
        }

        public int getPaycouponMoney() {
            return paycouponMoney;
        }

        public int getPostage() {
            return postage;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
