/*
 * Models the product detail response behind the product page. DataBean holds the product name,
 * price texts, coupon and postage figures, stock and content, plus four lists: pictures,
 * defaultSku for the sku chosen at start, skuList for every spec with its values, and the
 * recommended products. DefaultSkuBean.ValueBean and SkuListBean.RowsBean carry the same id,
 * attributeOneId and name fields, so a default value and a selectable row describe a spec value
 * the same way.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the product detail (hlshop/hlshop-product): the screens read only the first
 * entry of data.
 */
public class ProductDetailBean implements Serializable {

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

        private String productName;
        /**
         * Price texts; priceSection is in cents, specialPriceSection in yuan, and either may hold a
         * range such as "99~199".
         */
        private String priceSection;
        /**
         * specialPriceSection is in yuan while priceSection is in cents, so a price of 19.90 reads
         * as "1990" in one and "19.9" in the other. A range such as "99~199" makes
         * Double.parseDouble throw, so it has to be split on "~" before any number conversion.
         */
        private String specialPriceSection;
        private String vipPriceWithoutCard;
        private String couponSection;
        /**
         * In cents; 0 means no coupon.
         */
        private double couponMoney;
        /**
         * In cents; 0 means free shipping.
         */
        private double postage;
        /**
         * A stock of 0 comes from a missing key as well as from a sold-out product.
         */
        private int productStock;
        private String productContent;
        private List<PicturesBean> pictures;
        private List<DefaultSkuBean> defaultSku;
        private List<SkuListBean> skuList;
        private List<BingdingProductsMapBean> bingdingProductsMap;

        public String getProductName() {
            return productName;
        }

        public String getPriceSection() {
            return priceSection;
        }

        public String getSpecialPriceSection() {
            return specialPriceSection;
        }

        public String getVipPriceWithoutCard() {
            return vipPriceWithoutCard;
        }

        public String getCouponSection() {
            return couponSection;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public double getPostage() {
            return postage;
        }

        public int getProductStock() {
            return productStock;
        }

        public String getProductContent() {
            return productContent;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public List<DefaultSkuBean> getDefaultSku() {
            return defaultSku;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public List<BingdingProductsMapBean> getBingdingProductsMap() {
            return bingdingProductsMap;
        }

        public static class PicturesBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * The SKU selected when the page opens; value holds one entry per spec.
         */
        public static class DefaultSkuBean {

            /**
             * These describe the default sku itself, so image and price can differ from the
             * product cover and from priceSection; a price of 1990 is 19.90.
             */
            private String image;
            /**
             * In cents.
             */
            private int price;
            private int count;
            private List<ValueBean> value;

            public String getImage() {
                return image;
            }

            public int getPrice() {
                return price;
            }

            public int getCount() {
                return count;
            }

            public List<ValueBean> getValue() {
                return value;
            }

            /**
             * Has the same three fields as SkuListBean.RowsBean, so a default value can be
             * compared with a row by its id.
             */
            public static class ValueBean {

                private int id;
                private int attributeOneId;
                private String name;

                public int getId() {
                    return id;
                }

                public int getAttributeOneId() {
                    return attributeOneId;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * One spec (for example colour) with its selectable values in rows.
         */
        public static class SkuListBean {

            private String name;
            private List<RowsBean> rows;

            public String getName() {
                return name;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            /**
             * The rows list stays null when the JSON lacks it, so loops over it need a null check.
             */
            public static class RowsBean {

                private int id;
                private int attributeOneId;
                private String name;

                public int getId() {
                    return id;
                }

                public int getAttributeOneId() {
                    return attributeOneId;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * A recommended product; the prices are in cents.
         */
        public static class BingdingProductsMapBean {

            private int productId;
            private String productName;
            private String productCover;
            /**
             * These are doubles that hold whole cents, so 1990.0 stands for 19.90. Whole numbers
             * up to 2^53 are exact in a double, so dividing by 100 only when the value is
             * displayed keeps it exact.
             */
            private double productPrice;
            private double couponMoney;

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductCover() {
                return productCover;
            }

            public double getProductPrice() {
                return productPrice;
            }

            public double getCouponMoney() {
                return couponMoney;
            }
        }
    }
}
