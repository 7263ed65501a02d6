/*
 * Holds the store page head: status, msg and one DataBean with the store's images, name, product
 * count, category tabs and the user's collect state. Every field is read-only, so a tap that
 * changes the collect state cannot be written back into this object.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the store page head (getStoreIndexMessage).
 */
public class ShopBean implements Serializable {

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
         * A path relative to the store image host.
         */
        private String background;
        private String shopImage;
        private String shopName;
        private int productNum;
        /**
         * One entry per category tab. It is null when the reply omits the list, and iterating it
         * then throws.
         */
        private List<CategoryListBean> categoryList;
        /**
         * The user's collect state of the store: 0 not logged in, 1 collected, 2 not collected.
         */
        private int enshrineMark;

        public String getBackground() {
            return background;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getShopName() {
            return shopName;
        }

        public int getProductNum() {
            return productNum;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        /**
         * Also returns 0 when the reply omits the field, which reads the same as not logged in.
         */
        public int getEnshrineMark() {
            return enshrineMark;
        }

        public static class CategoryListBean {

            private int categoryId;
            private String categoryName;

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
