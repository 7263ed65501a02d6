/*
 * Lists the goods of an order that the user can comment on, each with its picture, name, sku name
 * and the two ids carried alongside it.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the goods of an order to comment on (commentnew/getProductInfo).
 */
public class CommentInfoData implements Serializable {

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

    /**
     * Describes one item only. It holds no comment text.
     */
    public static class DataBean {

        private String productImg;
        private String productName;
        private String productSkuName;
        /**
         * An int id carried with the item next to storeId.
         */
        private int productContactId;
        private int storeId;

        public String getProductImg() {
            return productImg;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSkuName() {
            return productSkuName;
        }

        public int getProductContactId() {
            return productContactId;
        }

        public int getStoreId() {
            return storeId;
        }
    }
}
