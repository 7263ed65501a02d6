/*
 * Holds the refund form's reply as parsed objects: the outer status and msg, then one DataBean
 * with the product being returned, the refund and postage amounts, and the reasons the user picks
 * from. Fields have only getters, so values arrive solely through deserialization and stay fixed
 * afterwards.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the refund form (hlorder/gotoReturnSum).
 */
public class RefundInfoData implements Serializable {

    /**
     * Stays 0 when the reply carries no status, so a missing status cannot be told apart from a
     * literal 0.
     */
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

        private String productImage;
        private String productName;
        private String productSkuName;
        /**
         * returnMoney and postage are in cents.
         */
        private double returnMoney;
        private double postage;
        /**
         * Null when the reply has no reasonList; each entry pairs an id with the text the spinner
         * shows.
         */
        private List<ReasonListBean> reasonList;

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSkuName() {
            return productSkuName;
        }

        public double getReturnMoney() {
            return returnMoney;
        }

        public double getPostage() {
            return postage;
        }

        public List<ReasonListBean> getReasonList() {
            return reasonList;
        }

        public static class ReasonListBean {

            private int reasonId;
            private String reason;

            public int getReasonId() {
                return reasonId;
            }

            public String getReason() {
                return reason;
            }

            /**
             * The reason spinner shows each entry through toString.
             */
            @Override
            public String toString() {
                return reason;
            }
        }
    }
}
