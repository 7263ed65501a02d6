/*
 * Models rows of the old cart list, where rows of the same shop are grouped and only the first row
 * carries the shop check box. The outer class has no fields. CartlistBean holds the row data from
 * the reply plus two selection flags that the list toggles, and count can be changed when the
 * quantity is edited.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Holds one cart row of the old cart list. isSelect and isShopSelect are kept by the list itself.
 */
public class ShopCartBean implements Serializable {

    public static class CartlistBean {

        private int id;
        private int shopId;
        private String shopName;
        /**
         * 1 on the first row of each shop, which carries the shop check.
         */
        private int isFirst;
        private String defaultPic;
        private String productName;
        private String color;
        private String size;
        /**
         * The price is a String here, so a total has to parse it first. For example, "12.50" times
         * a count of 2 gives 25.00.
         */
        private String price;
        private int count;
        /**
         * Both flags start false unless the reply carries them. setSelect and setShopSelect are
         * their only writers here.
         */
        private boolean isSelect;
        private boolean isShopSelect;

        public int getId() {
            return id;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public String getProductName() {
            return productName;
        }

        public String getColor() {
            return color;
        }

        public String getSize() {
            return size;
        }

        public String getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean getIsSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public boolean getIsShopSelect() {
            return isShopSelect;
        }

        public void setShopSelect(boolean isShopSelect) {
            this.isShopSelect = isShopSelect;
        }
    }
}
