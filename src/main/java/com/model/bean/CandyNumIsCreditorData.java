package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the candy balances page (couponRecord/getTkPageMessage).
 */
public class CandyNumIsCreditorData implements Serializable {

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
         * 0 means the user is not a creditor; any other value means they are.
         */
        private int isCreditor;
        /**
         * Fruit candy balance.
         */
        private double silverCardMoney;
        /**
         * Cream candy balance.
         */
        private double goldCardMoney;
        /**
         * Cream candy already resolved.
         */
        private double useCreditorMoney;

        public int getIsCreditor() {
            return isCreditor;
        }

        public double getSilverCardMoney() {
            return silverCardMoney;
        }

        public double getGoldCardMoney() {
            return goldCardMoney;
        }

        public double getUseCreditorMoney() {
            return useCreditorMoney;
        }
    }
}
