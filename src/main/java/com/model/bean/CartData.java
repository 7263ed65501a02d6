package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the cart list (hlShoppingCart/gethlCars).
 */
public class CartData implements Serializable {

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
         * Cart entry id; the cart screens open the product detail with it.
         */
        private int id;
        private int productId;
        private String productName;
        /**
         * Spec name of the chosen sku.
         */
        private String name;
        private String imgname;
        /**
         * Unit price in cents.
         */
        private int price;
        private int count;
        /**
         * 1 normal, 2 invalid, 3 out of stock, 4 off the shelf, 5 invalid.
         */
        private int productState;
        /**
         * Local tick state of the row; the server does not send it.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgname() {
            return imgname;
        }

        public void setImgname(String imgname) {
            this.imgname = imgname;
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

        public int getProductState() {
            return productState;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
