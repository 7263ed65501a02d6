/*
 * Holds one page of candy use records: a status and message for the outcome, and a list with each
 * entry's amount, time text, candy type and detail.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of one page of candy use records (couponRecord/getCouponRecordByUserId).
 */
public class CandyUseRecordData implements Serializable {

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
     * One use record. Its type field decides whether the amount counts as cream or fruit candy.
     */
    public static class DataBean {

        private double money;
        private String createTimeStr;
        /**
         * 0 is cream candy, any other value fruit candy.
         */
        private int type;
        private String detail;

        public double getMoney() {
            return money;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public int getType() {
            return type;
        }

        public String getDetail() {
            return detail;
        }
    }
}
