package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of one page of the hot sales ranking (getHotSalesProduct).
 */
public class HotSellsBean implements Serializable {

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
        private String productCover;
        private String productName;
        /**
         * Price range text, shown as it comes.
         */
        private String priceSection;
        /**
         * Original price text, shown struck through.
         */
        private String productPrice;

        public int getId() {
            return id;
        }

        public String getProductCover() {
            return productCover;
        }

        public String getProductName() {
            return productName;
        }

        public String getPriceSection() {
            return priceSection;
        }

        public String getProductPrice() {
            return productPrice;
        }
    }
}
