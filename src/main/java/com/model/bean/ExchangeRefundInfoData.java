/*
 * Holds the reply that fills the exchange form: a status and message, then one DataBean describing
 * the product being exchanged, the reasons the user may pick from and the user's receiving
 * details. Nested beans mirror the reply's nesting, so callers walk getData, then getReasonList or
 * getReceiveMap. Every class here exposes getters only and writes no field.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the exchange form (hlorder/gotoReturnSum with returnState 3).
 */
public class ExchangeRefundInfoData implements Serializable {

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
        private int productId;
        /**
         * Each entry pairs a numeric id with its display text; an absent list stays null, not
         * empty, so callers must check before iterating.
         */
        private List<ReasonListBean> reasonList;
        /**
         * Receiving name, phone and address of the user for the exchanged item, kept apart from
         * the product fields above.
         */
        private ReceiveMapBean receiveMap;

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSkuName() {
            return productSkuName;
        }

        public int getProductId() {
            return productId;
        }

        public List<ReasonListBean> getReasonList() {
            return reasonList;
        }

        public ReceiveMapBean getReceiveMap() {
            return receiveMap;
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
                // Gives the same text as getReason, so the label shown and the stored reason
                // match; reasonId is not part of the label, and a missing reason yields null here.
                return reason;
            }
        }

        public static class ReceiveMapBean {

            private String receiveName;
            private String receivePhone;
            private String receiveAddress;

            public String getReceiveName() {
                return receiveName;
            }

            public String getReceivePhone() {
                return receivePhone;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }
        }
    }
}
