/*
 * Carries the pre-order screen's reply. It holds who receives the goods, whether a platform coupon
 * and red money apply, and one StoreListBean per store with its totals, postage, coupon flag and
 * product rows. Only storeQuanId can be set after parsing, so it is the one place where a
 * per-store coupon choice is kept on the object.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the old pre-order (shoppingCart/goBalanceAccount): the receiving address,
 * and the goods grouped by store. Amounts are in cents.
 */
public class ShopOrderBean implements Serializable {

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

        private int receivingId;
        private String receivingName;
        private String receivingPhone;
        private String receivingAddress;
        /**
         * 0 means no platform coupon can be used.
         */
        private int isHavePlatformCoupon;
        /**
         * Red money in cents, held once for the whole order rather than per store.
         */
        private int redMoney;
        private List<StoreListBean> storeList;

        public int getReceivingId() {
            return receivingId;
        }

        public String getReceivingName() {
            return receivingName;
        }

        public String getReceivingPhone() {
            return receivingPhone;
        }

        public String getReceivingAddress() {
            return receivingAddress;
        }

        public int getIsHavePlatformCoupon() {
            return isHavePlatformCoupon;
        }

        public int getRedMoney() {
            return redMoney;
        }

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public static class StoreListBean {

            private int storeId;
            private String storeName;
            /**
             * busTotal and busPostage are the store's sum and postage in cents. For example,
             * busTotal 5000 and busPostage 600 read as 50.00 and 6.00.
             */
            private int busTotal;
            private int busPostage;
            /**
             * 0 means the store has no coupon.
             */
            private int isHaveStoreCoupon;
            /**
             * The store coupon the user picked on the order screen; 0 means none.
             */
            private int storeQuanId;
            /**
             * One ProMapBean per SKU row ordered from this store; null when the reply omits the
             * list.
             */
            private List<ProMapBean> proMap;

            public int getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public int getBusTotal() {
                return busTotal;
            }

            public int getBusPostage() {
                return busPostage;
            }

            public int getIsHaveStoreCoupon() {
                return isHaveStoreCoupon;
            }

            public int getStoreQuanId() {
                return storeQuanId;
            }

            /**
             * The only setter in this tree. Store the picked coupon id here, or 0 to clear it,
             * since 0 reads as no coupon.
             */
            public void setStoreQuanId(int storeQuanId) {
                this.storeQuanId = storeQuanId;
            }

            public List<ProMapBean> getProMap() {
                return proMap;
            }

            public static class ProMapBean {

                private int skuId;
                private String productCover;
                private String productName;
                private String skuName;
                /**
                 * productPrice is in cents and productNum is a count. How the two combine into
                 * busTotal is not computed here.
                 */
                private int productPrice;
                private int productNum;
                /**
                 * 0 hides the product coupon row.
                 */
                private int isHaveProCoupon;

                public int getSkuId() {
                    return skuId;
                }

                public String getProductCover() {
                    return productCover;
                }

                public String getProductName() {
                    return productName;
                }

                public String getSkuName() {
                    return skuName;
                }

                public int getProductPrice() {
                    return productPrice;
                }

                public int getProductNum() {
                    return productNum;
                }

                public int getIsHaveProCoupon() {
                    return isHaveProCoupon;
                }
            }
        }
    }
}
