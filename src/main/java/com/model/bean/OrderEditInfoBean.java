/*
 * Holds the receiver name, phone, area and street address currently stored on one order; data is
 * null if the response lacks it.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of an order's current delivery address (order/toUpdateOrderAddressByUser).
 */
public class OrderEditInfoBean implements Serializable {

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
     * All four fields are read-only text, and none is checked for blank values here.
     */
    public static class DataBean {

        private String name;
        private String phone;
        /**
         * Province, city and county as one text.
         */
        private String area;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
