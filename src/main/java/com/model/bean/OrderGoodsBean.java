package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the old order list (order/goOrderPage): data is one entry per order. Field
 * names act as the JSON keys for Gson.
 */
public class OrderGoodsBean implements Serializable {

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
        /**
         * 0 waiting for payment, 1 waiting for delivery, 2 waiting for receipt, 3 to be reviewed.
         */
        private int orderState;
        private String orderStateName;
        private String busName;
        /**
         * Postage and payTotal are in cents; a postage of 0 means free shipping.
         */
        private float postage;
        private float payTotal;
        private int totalNum;
        private List<OrderInfosBean> orderInfos;

        public int getId() {
            return id;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getOrderStateName() {
            return orderStateName;
        }

        public String getBusName() {
            return busName;
        }

        public float getPostage() {
            return postage;
        }

        public float getPayTotal() {
            return payTotal;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public List<OrderInfosBean> getOrderInfos() {
            return orderInfos;
        }

        public static class OrderInfosBean {

            private String productImage;
            private String productTitle;
            /**
             * In cents.
             */
            private float productPrice;
            private int num;

            public String getProductImage() {
                return productImage;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public float getProductPrice() {
                return productPrice;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
