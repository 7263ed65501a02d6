/*
 * Holds the old product comment list: each DataBean is one comment with the buyer's avatar, name,
 * text and creation time, all as strings sent by the server.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the old product comment list (shopComment): data is one entry per comment.
 */
public class ProductMsgBean implements Serializable {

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
        private String commentContent;
        /**
         * createTimeStr is kept as text; nothing here parses it into a date.
         */
        private String createTimeStr;

        public String getHeadImg() {
            return headImg;
        }

        public String getBuyersName() {
            return buyersName;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }
    }
}
