package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the courier list (hlorder/getExpressList).
 */
public class ExpressData implements Serializable {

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

        /**
         * Courier name shown in the spinner.
         */
        private String name;
        /**
         * Courier code sent with the waybill number.
         */
        private String brief;

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        /**
         * The courier spinner shows each entry through toString.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
