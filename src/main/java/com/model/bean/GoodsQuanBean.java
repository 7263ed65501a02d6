/*
 * Holds a coupon list shared by two replies, the store coupons and the platform coupons, as a
 * status, a message and a list of DataBean entries. Each entry carries an id, face value, type,
 * name, rule text and time text. The class has getters only.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of a coupon list (coupon/getCouponByStoreId, coupon/getPlatformCouponList).
 */
public class GoodsQuanBean implements Serializable {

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

        /**
         * Id of this coupon as held by the user, as an int that reads 0 when absent.
         */
        private int userCouponId;
        /**
         * Face value in yuan.
         */
        private int money;
        /**
         * Type as text; this class gives it no fixed set of values.
         */
        private String type;
        private String couponName;
        private String couponRule;
        private String time;

        public int getUserCouponId() {
            return userCouponId;
        }

        public int getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponRule() {
            return couponRule;
        }

        public String getTime() {
            return time;
        }
    }
}
