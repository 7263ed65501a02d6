package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the side menu categories (getAllCategoryOne).
 */
public class HtmlTypeBean implements Serializable {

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

        private String oneName;
        /**
         * Page the side menu opens in a WebView.
         */
        private String url;

        public String getOneName() {
            return oneName;
        }

        public String getUrl() {
            return url;
        }
    }
}
