/*
 * Holds the home page recommendation block: status and msg give the outcome, and data has a header
 * picture and a list of products, each with its id, picture, name and price.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the home page recommendation block (getRecommendThree).
 */
public class ContentBean implements Serializable {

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
         * Header picture path, relative to the image host.
         */
        private String pic;
        /**
         * The products shown under the header picture, in server order.
         */
        private List<ProductsBean> products;

        public String getPic() {
            return pic;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean {

            /**
             * Product id.
             */
            private int signId;
            private String pic;
            /**
             * Display name of the product.
             */
            private String productName;
            /**
             * In cents.
             */
            private int productPrice;

            public int getSignId() {
                return signId;
            }

            public String getPic() {
                return pic;
            }

            public String getProductName() {
                return productName;
            }

            /**
             * Int cents: 1990 is shown as 19.90.
             */
            public int getProductPrice() {
                return productPrice;
            }
        }
    }
}
