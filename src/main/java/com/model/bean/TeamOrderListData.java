package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the team order list: data is one entry per order.
 */
public class TeamOrderListData implements Serializable {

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

        private String payTime;
        private String orderStateName;
        private String productImage;
        private String productName;
        private int productNum;
        /**
         * memberCom and payTotal are in cents.
         */
        private int memberCom;
        private int payTotal;

        public String getPayTime() {
            return payTime;
        }

        public String getOrderStateName() {
            return orderStateName;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductNum() {
            return productNum;
        }

        public int getMemberCom() {
            return memberCom;
        }

        public int getPayTotal() {
            return payTotal;
        }
    }
}
