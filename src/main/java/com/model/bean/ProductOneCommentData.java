package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the first comment shown on the product detail page: only the first entry of
 * data is read, and a null data means the product has no comments yet.
 */
public class ProductOneCommentData implements Serializable {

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

        private int evaluationCount;
        private String headImg;
        private String buyersName;
        private String commentContent;
        private String createTimeStr;

        public int getEvaluationCount() {
            return evaluationCount;
        }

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
