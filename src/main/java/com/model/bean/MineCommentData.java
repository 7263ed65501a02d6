/*
 * Holds one page of the user's comments as a status, a message and a list of entries. Each entry
 * joins the buyer's avatar and name, the comment and its time, the product cover, title and price,
 * the order id and an optional follow-up comment. Callers check isHaveAppend before showing the
 * two follow-up fields. The class has getters only and writes no field.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of one page of the user's comments (commentnew/myEvaluationApp).
 */
public class MineCommentData implements Serializable {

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

        private String headImg;
        private String buyersName;
        /**
         * Date and time, separated by whitespace.
         */
        private String createTimeStr;
        /**
         * Spec name of the bought sku.
         */
        private String contactName;
        private String commentContent;
        private String cover;
        private String productTitle;
        /**
         * In cents.
         */
        private int price;
        /**
         * Order the comment belongs to, as an int that reads 0 when absent.
         */
        private int orderId;
        /**
         * 1 when a follow-up comment exists, 0 otherwise.
         */
        private int isHaveAppend;
        /**
         * Only meaningful when isHaveAppend is 1; otherwise it may be null.
         */
        private String appendCommentTime;
        /**
         * Follow-up text, read together with isHaveAppend rather than judged by null alone.
         */
        private String appendComment;

        public String getHeadImg() {
            return headImg;
        }

        public String getBuyersName() {
            return buyersName;
        }

        /**
         * Splitting on whitespace yields the two parts; for a value such as a date followed by a
         * time, index 0 is the date and index 1 the time.
         */
        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getContactName() {
            return contactName;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCover() {
            return cover;
        }

        public String getProductTitle() {
            return productTitle;
        }

        /**
         * Cents as an int; 4590 stands for 45.90 yuan after dividing by 100.
         */
        public int getPrice() {
            return price;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getIsHaveAppend() {
            return isHaveAppend;
        }

        public String getAppendCommentTime() {
            return appendCommentTime;
        }

        public String getAppendComment() {
            return appendComment;
        }
    }
}
