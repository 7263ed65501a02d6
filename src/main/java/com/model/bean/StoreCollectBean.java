/*
 * Holds the user's collected stores: status, msg and one row per store with its id, image, name
 * and two whole-number counts. Every field is read-only after parsing, and a number absent from
 * the reply reads as 0.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the user's collected stores (getEnshrineStores).
 */
public class StoreCollectBean implements Serializable {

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

        private int storeId;
        private String shopImage;
        private String shopName;
        private int total;
        private int busSoleNum;

        public int getStoreId() {
            return storeId;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getShopName() {
            return shopName;
        }

        public int getTotal() {
            return total;
        }

        public int getBusSoleNum() {
            return busSoleNum;
        }
    }
}
