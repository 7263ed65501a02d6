package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the home page's zero-price section (zreoExhibition).
 */
public class ZeroBean implements Serializable {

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
         * A path relative to the image host.
         */
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
