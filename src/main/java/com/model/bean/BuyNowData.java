package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the buy-now confirm page (hlorder/buyNow).
 */
public class BuyNowData implements Serializable {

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

        private String productImg;
        private String productTitle;
        private String skuName;
        /**
         * Money values are in cents.
         */
        private int price;
        private int num;
        private int total;
        private int postage;
        /**
         * Sent back as the order's param, e.g. "12-1".
         */
        private String skuIdAndNum;
        /**
         * Candy the user holds, in cents.
         */
        private int couponAccountInt;
        /**
         * Candy the goods may use, in cents.
         */
        private int candyMoney;
        /**
         * Goods total after the candy deduction, in cents.
         */
        private int useCandyTotal;
        /**
         * Bought-candy part of the deduction, in cents.
         */
        private int buyCouponMoney;

        public String getProductImg() {
            return productImg;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public int getTotal() {
            return total;
        }

        public int getPostage() {
            return postage;
        }

        public String getSkuIdAndNum() {
            return skuIdAndNum;
        }

        public int getCouponAccountInt() {
            return couponAccountInt;
        }

        public int getCandyMoney() {
            return candyMoney;
        }

        public int getUseCandyTotal() {
            return useCandyTotal;
        }

        public int getBuyCouponMoney() {
            return buyCouponMoney;
        }
    }
}
