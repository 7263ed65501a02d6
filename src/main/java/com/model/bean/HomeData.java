package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the mall home page (hlshop/showIndex).
 */
public class HomeData implements Serializable {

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
     * The screens read every section from entry 1 of the list.
     */
    public static class DataBean {

        private List<CarouselsBean> carousels;
        private List<CategorysBean> categorys;
        private RecommendFestivalBean recommendFestival;
        private Product2Bean product2;
        private Product3Bean product3;
        private Product4Bean product4;

        public List<CarouselsBean> getCarousels() {
            return carousels;
        }

        public List<CategorysBean> getCategorys() {
            return categorys;
        }

        public RecommendFestivalBean getRecommendFestival() {
            return recommendFestival;
        }

        public Product2Bean getProduct2() {
            return product2;
        }

        public Product3Bean getProduct3() {
            return product3;
        }

        public Product4Bean getProduct4() {
            return product4;
        }

        public static class CarouselsBean {

            /**
             * Path relative to the image host.
             */
            private String pic;
            /**
             * Product id as text; the screens parse it with Integer.parseInt.
             */
            private String url;

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class CategorysBean {

            private int id;
            private String name;
            private String showImage;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getShowImage() {
                return showImage;
            }
        }

        public static class RecommendFestivalBean {

            /**
             * Path of a GIF, relative to the image host.
             */
            private String pic;

            public String getPic() {
                return pic;
            }
        }

        /**
         * Cover of the new products entry.
         */
        public static class Product2Bean {

            private String productCover;

            public String getProductCover() {
                return productCover;
            }
        }

        /**
         * Cover of the sales ranking entry.
         */
        public static class Product3Bean {

            private String productCover;

            public String getProductCover() {
                return productCover;
            }
        }

        /**
         * Cover of the clicks ranking entry.
         */
        public static class Product4Bean {

            private String productCover;

            public String getProductCover() {
                return productCover;
            }
        }
    }
}
