/*
 * Holds one painting response whose data nests two lists: a list of categories, each holding its
 * own list of products with id, name, picture and price. A reader first picks a category from
 * data, then walks its categoryProducts.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the painting categories with their products (categoryAndCategoryProducts);
 * the screen shows the first two categories.
 */
public class WenDrawing implements Serializable {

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
     * One category; only its product list is declared here.
     */
    public static class DataBean {

        private List<CategoryProductsBean> categoryProducts;

        public List<CategoryProductsBean> getCategoryProducts() {
            return categoryProducts;
        }

        /**
         * One product inside a category; it has the same four fields as WenArtnew's entry but is a
         * separate type, so the two do not convert into each other.
         */
        public static class CategoryProductsBean {

            private int productId;
            private String productName;
            private String pic;
            private int productPrice;

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getPic() {
                return pic;
            }

            public int getProductPrice() {
                return productPrice;
            }
        }
    }
}
