package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the full comment list of a product: data is one entry per comment.
 */
public class ProductAllCommentData implements Serializable {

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
         * 0 hides the rating bar.
         */
        private float score;
        private String createTimeStr;
        /**
         * A null commentContent shows a placeholder text.
         */
        private String commentContent;
        /**
         * A null appendCommentTime means there is no follow-up comment.
         */
        private String appendCommentTime;
        private String appendComment;
        /**
         * A null reply hides the merchant reply.
         */
        private String reply;
        private String contactName;

        public String getHeadImg() {
            return headImg;
        }

        public String getBuyersName() {
            return buyersName;
        }

        public float getScore() {
            return score;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getAppendCommentTime() {
            return appendCommentTime;
        }

        public String getAppendComment() {
            return appendComment;
        }

        public String getReply() {
            return reply;
        }

        public String getContactName() {
            return contactName;
        }
    }
}
