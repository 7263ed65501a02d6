package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the SKU found for a chosen spec combination (hlshop/getSkuByHlId). The
 * dialogs also keep their own DataBean for the current selection.
 */
public class SelectSkuProductBean implements Serializable {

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

        private int id;
        private String image;
        /**
         * In cents.
         */
        private int price;
        private int count;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
