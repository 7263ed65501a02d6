package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of a banner list (getRotationChart, wenChuangLunBo).
 */
public class BannerBean implements Serializable {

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
         * Picture path, relative to the image host the screen adds in front.
         */
        private String pic;
        private String url;
        /**
         * 2 opens a shop and 3 a product; other values do nothing on tap.
         */
        private int urlType;
        /**
         * Id of the shop or product that urlType points to.
         */
        private int signId;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public int getUrlType() {
            return urlType;
        }

        public int getSignId() {
            return signId;
        }
    }
}
