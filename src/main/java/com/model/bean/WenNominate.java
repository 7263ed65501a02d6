package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the recommended works (zuoPinTuiJian).
 */
public class WenNominate implements Serializable {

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
