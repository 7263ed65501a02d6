package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the old receiving address list (persional/getReceivingList).
 */
public class AddressBean implements Serializable {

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

    /**
     * One receiving address. mark is changed locally by the list when the user ticks a row.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String phone;
        private String address;
        /**
         * 1 marks the default address, 0 any other.
         */
        private int mark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }
    }
}
