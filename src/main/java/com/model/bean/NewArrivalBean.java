/*
 * Holds one page of new arrivals: data wraps a head image and productMap, the list of products
 * shown under it, each with id, cover, name and price.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of one page of the new arrivals (SXHHProductList).
 */
public class NewArrivalBean implements Serializable {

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

        private String headImg;
        private List<ProductMapBean> productMap;

        public String getHeadImg() {
            return headImg;
        }

        public List<ProductMapBean> getProductMap() {
            return productMap;
        }

        /**
         * One product of the page. A productPrice of 1999 stands for 19.99, and a price missing
         * from the JSON parses as 0.
         */
        public static class ProductMapBean {

            private int id;
            private String productCover;
            private String productName;
            /**
             * In cents.
             */
            private int productPrice;

            public int getId() {
                return id;
            }

            public String getProductCover() {
                return productCover;
            }

            public String getProductName() {
                return productName;
            }

            public int getProductPrice() {
                return productPrice;
            }
        }
    }
}
