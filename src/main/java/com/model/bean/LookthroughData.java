/*
 * Holds one page of the browsing history as a status, a message and a list of viewed products,
 * each with an id, view time, cover, name, price and availability code. The class has getters
 * only, and the list stays null if the reply has none.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of one page of the browsing history (persional/getHlBrowseRecordListByUser).
 */
public class LookthroughData implements Serializable {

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

        private int id;
        /**
         * View time as preformatted text, shown as it comes.
         */
        private String time;
        private String productCover;
        private String productName;
        /**
         * In cents.
         */
        private int productPrice;
        /**
         * 0 normal, 1 out of stock, 2 off the shelf.
         */
        private int isNormal;

        public int getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getProductCover() {
            return productCover;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductPrice() {
            return productPrice;
        }

        /**
         * Defaults to 0, the normal case, when the reply omits it, so a missing value reads as
         * available.
         */
        public int getIsNormal() {
            return isNormal;
        }
    }
}
