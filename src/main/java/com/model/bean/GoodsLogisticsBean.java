/*
 * Holds an order's logistics trail: a status and message, then one DataBean with the parcel image,
 * courier name and number, the delivery address and a list of tracking steps. Each step pairs a
 * place with a time. The class only reads its fields, and the list stays null if absent.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of an order's logistics trail (logistics/getLogisticsInfo).
 */
public class GoodsLogisticsBean implements Serializable {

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

        private String image;
        private String courierName;
        private String courierNumber;
        private String address;
        /**
         * Tracking steps in the order the reply lists them; this class does not sort them.
         */
        private List<LogisticsBean> logistics;

        public String getImage() {
            return image;
        }

        public String getCourierName() {
            return courierName;
        }

        public String getCourierNumber() {
            return courierNumber;
        }

        public String getAddress() {
            return address;
        }

        public List<LogisticsBean> getLogistics() {
            return logistics;
        }

        public static class LogisticsBean {

            /**
             * Where the parcel was.
             */
            private String acceptStation;
            /**
             * Time of the step as text, kept unparsed.
             */
            private String acceptTime;

            public String getAcceptStation() {
                return acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }
        }
    }
}
