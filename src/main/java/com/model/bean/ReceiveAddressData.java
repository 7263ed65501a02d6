package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the receiving address list: data is one entry per address.
 */
public class ReceiveAddressData implements Serializable {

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
        private String name;
        private String phone;
        private String address;
        /**
         * 1 selected, 0 not selected; the list screen changes it when the user picks a row.
         */
        private int mark;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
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
