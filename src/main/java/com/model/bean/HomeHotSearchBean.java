/*
 * Holds the mall's hot search words as a status, a message and one DataBean with a list of words
 * as text.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the hot search words of the mall (product/getHotSearch).
 */
public class HomeHotSearchBean implements Serializable {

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
         * Null when the reply has no words, so callers check before use.
         */
        private List<String> hotSearch;

        public List<String> getHotSearch() {
            return hotSearch;
        }
    }
}
