/*
 * Holds the product data of the old product page: data carries the shop and product texts, the
 * price sections, freight, the sale and comment counts, the collect mark and the picture list. It
 * has no setters, so a screen that changes the collect mark keeps that state elsewhere.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the old product page (getPortalProduct).
 */
public class ProductInfoBean implements Serializable {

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

        private int busId;
        private String productName;
        private String specialPriceSection;
        private String priceSection;
        /**
         * freightPrice is a double; a missing key gives 0.0.
         */
        private double freightPrice;
        private int soldNum;
        private int commentNum;
        private String shopName;
        private String shopImage;
        private int total;
        private int busSoleNum;
        private String productContent;
        /**
         * 1 collected, 2 not collected.
         */
        private int enshrineMark;
        /**
         * The enshrineMark value 0 is neither of its two codes, yet it is what a missing key
         * parses to.
         */
        private List<PicturesBean> pictures;

        public int getBusId() {
            return busId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSpecialPriceSection() {
            return specialPriceSection;
        }

        public String getPriceSection() {
            return priceSection;
        }

        public double getFreightPrice() {
            return freightPrice;
        }

        public int getSoldNum() {
            return soldNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImage() {
            return shopImage;
        }

        public int getTotal() {
            return total;
        }

        public int getBusSoleNum() {
            return busSoleNum;
        }

        public String getProductContent() {
            return productContent;
        }

        public int getEnshrineMark() {
            return enshrineMark;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        /**
         * Each PicturesBean holds only a url. The list is null when the key is missing, and an
         * empty list leaves no picture to show.
         */
        public static class PicturesBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
