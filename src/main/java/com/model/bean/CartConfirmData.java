/*
 * Carries the answer to a cart checkout: status and msg give the outcome, and data holds the rows
 * being bought with the order totals and candy figures. Every field has only a getter, so callers
 * read the parsed values but never change them.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the cart checkout (hlShoppingCart/goHlBalanceAccount).
 */
public class CartConfirmData implements Serializable {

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

    /**
     * Serializable, because the cart passes it to the confirm screen as an Intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * One entry per sku line being checked out, in the order the server sends them.
         */
        private List<ProductListBean> productList;
        /**
         * Money values are in cents.
         */
        private int total;
        /**
         * Postage, kept apart from total so the screen can show both.
         */
        private int postage;
        /**
         * Sent back as the order's param, e.g. "12-2,15-1".
         */
        private String skuIdAndNum;
        /**
         * The four candy fields are int cents like the other money values here.
         */
        private int couponAccountInt;
        private int candyMoney;
        private int useCandyTotal;
        private int buyCouponMoney;

        public List<ProductListBean> getProductList() {
            return productList;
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

        /**
         * Serializable so that the productList inside DataBean can be serialized with it. A
         * non-serializable element would make serializing the whole DataBean fail with
         * NotSerializableException.
         */
        public static class ProductListBean implements Serializable {

            private String productImg;
            private String productTitle;
            private String skuName;
            /**
             * In cents.
             */
            private int singlePrice;
            /**
             * Quantity of this sku in the order. With singlePrice it gives the row amount, for
             * example 1250 × 2 = 2500 cents.
             */
            private int num;

            public String getProductImg() {
                return productImg;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public String getSkuName() {
                return skuName;
            }

            public int getSinglePrice() {
                return singlePrice;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
