/*
 * Holds the default-address reply as read-only values: a status code and message at the top level,
 * and a nested DataBean with one address's id, name, phone and full address text. The class has
 * getters only and nothing in it writes a field, so unset values keep Java's defaults of 0 or
 * null.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the user's default address (hlShoppingCart/defaultAddress). data is null
 * when no default address is set.
 */
public class DefaultReceiveAddress implements Serializable {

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
         * An int cannot be null, so an id missing from the reply reads as 0 rather than signalling
         * absence.
         */
        private int receivingId;
        private String receivingName;
        private String receivingPhone;
        private String receivingAddress;

        public int getReceivingId() {
            return receivingId;
        }

        public String getReceivingName() {
            return receivingName;
        }

        public String getReceivingPhone() {
            return receivingPhone;
        }

        public String getReceivingAddress() {
            return receivingAddress;
        }
    }
}
