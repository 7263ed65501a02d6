/*
 * Holds the old cart answer: data lists stores, and each store lists its product rows. Each row
 * carries the server's fields plus three locally set fields, isFirst, isSelect and isShopSelect,
 * which the list uses to draw store headers and ticks. Because the store tick lives on each row,
 * every row of a store keeps its own copy, and code that ticks a store has to set it on each of
 * that store's rows.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the old cart (shoppingCart/getCars).
 */
public class CartProductBean implements Serializable {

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
     * One store of the cart with its products.
     */
    public static class DataBean {

        /**
         * The products of one store. Store id and name are not held here but repeated on every
         * row.
         */
        private List<ProListBean> proList;

        public List<ProListBean> getProList() {
            return proList;
        }

        /**
         * One product row. Because it carries its own storeId and storeName, rows can be flattened
         * into one list and still be grouped.
         */
        public static class ProListBean {

            private int storeId;
            private String storeName;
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
            /**
             * Quantity in the cart. Together with price it gives the row amount, for example 1250
             * × 3 = 3750 cents.
             */
            private int count;
            /**
             * Set locally: 1 for the first row of a store, 2 for the rows after it.
             */
            private int isFirst;
            /**
             * Local tick state of the row.
             */
            private boolean isSelect;
            /**
             * Local tick state of the row's store.
             */
            private boolean isShopSelect;

            public int getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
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

            /**
             * Reads 0 until the list sets it to 1 or 2.
             */
            public int getIsFirst() {
                return isFirst;
            }

            public void setIsFirst(int isFirst) {
                this.isFirst = isFirst;
            }

            /**
             * Paired with setSelect. The getter and setter names differ, so callers use these
             * exact names.
             */
            public boolean getIsSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            /**
             * Paired with setShopSelect. It reflects this row's copy of the store tick only.
             */
            public boolean getIsShopSelect() {
                return isShopSelect;
            }

            public void setShopSelect(boolean isShopSelect) {
                this.isShopSelect = isShopSelect;
            }
        }
    }
}
