package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the home page's special offer section (getSpecialOffer).
 */
public class SpecialOfferBean implements Serializable {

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
         * The product opened by a tap.
         */
        private int signId;
        /**
         * A path relative to the shop host.
         */
        private String pic;

        public int getSignId() {
            return signId;
        }

        public String getPic() {
            return pic;
        }
    }
}
