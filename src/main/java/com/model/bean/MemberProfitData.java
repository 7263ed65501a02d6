/*
 * Holds a response envelope with an int status, a message and a nested DataBean of count and money
 * figures plus a name and head image string, through plain getters and setters. Every figure in
 * the nested bean is a String, so amounts arrive as text and must be parsed before any arithmetic.
 */
package com.model.bean;

import java.io.Serializable;

public class  MemberProfitData implements Serializable{

    private int status;
    private String msg;
    /**
     * Null until setData is called, so callers should check it before reading the nested figures.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Amounts are kept as text: parsing with new BigDecimal("12.50") keeps exact cents, while
         * a null or non-numeric value throws when parsed.
         */
        private String countComByMonth;
        private String headImg;
        private String pendingEntryCount;
        private String countMoneyByMonth;
        private String name;
        /**
         * Read and written only through its own getter and setter; no method here combines it with
         * the monthly figures.
         */
        private String totalRevenueCount;

        public String getPendingEntryCount() {
            return pendingEntryCount;
        }

        public void setPendingEntryCount(String pendingEntryCount) {
            this.pendingEntryCount = pendingEntryCount;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getCountMoneyByMonth() {
            return countMoneyByMonth;
        }

        public void setCountMoneyByMonth(String countMoneyByMonth) {
            this.countMoneyByMonth = countMoneyByMonth;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCountComByMonth() {
            return countComByMonth;
        }

        public void setCountComByMonth(String countComByMonth) {
            this.countComByMonth = countComByMonth;
        }

        public String getTotalRevenueCount() {
            return totalRevenueCount;
        }

        public void setTotalRevenueCount(String totalRevenueCount) {
            this.totalRevenueCount = totalRevenueCount;
        }
    }
}
