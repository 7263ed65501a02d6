package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of one receiving address to edit (persional/getReceivingAddress).
 */
public class EditAddressInfoData implements Serializable {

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

        private String name;
        private String phone;
        /**
         * Province, city and county as one text.
         */
        private String address;
        private String detailAddress;
        /**
         * 1 marks the default address, 0 any other.
         */
        private int mark;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public int getMark() {
            return mark;
        }
    }
}
