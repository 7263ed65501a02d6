/*
 * Holds the store's return address for an exchange as a status and message plus one DataBean with
 * name, phone and address, all plain text read through getters. The class only reads its fields;
 * none are written here.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the store's return address for an exchange
 * (hlorder/getOrderReturnDeliverOfUser).
 */
public class ExchangeSendReceiveData implements Serializable {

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
     * All three values are single strings, so the address arrives already joined rather than split
     * into region parts.
     */
    public static class DataBean {

        private String storeReceiveName;
        private String storeReceivePhone;
        private String storeReceiveAddress;

        public String getStoreReceiveName() {
            return storeReceiveName;
        }

        public String getStoreReceivePhone() {
            return storeReceivePhone;
        }

        public String getStoreReceiveAddress() {
            return storeReceiveAddress;
        }
    }
}
