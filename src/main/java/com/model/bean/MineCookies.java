package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the old browsing history (persional/getBrowseRecordListByUser).
 */
public class MineCookies implements Serializable {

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
         * Browsing date; rows of the same date share one header.
         */
        private String time;
        private String productCover;
        private String productName;
        /**
         * In cents.
         */
        private int productPrice;
        /**
         * Local tick state of the row; the server does not send it.
         */
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public boolean getIsSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
