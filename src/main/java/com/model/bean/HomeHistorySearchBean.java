/*
 * Holds the user's past search words as a status, a message and one DataBean whose list gives each
 * word as plain text.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the user's search history (product/getHistorySearch).
 */
public class HomeHistorySearchBean implements Serializable {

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
         * Stays null, not empty, when the reply has no history.
         */
        private List<String> historySearch;

        public List<String> getHistorySearch() {
            return historySearch;
        }
    }
}
