/*
 * Carries the reply for the service type choice: status and msg, plus one DataBean with the
 * product's image, name and SKU label for display. It holds no amounts or choices of its own, and
 * every field is read-only after parsing.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the after-sales service type choice: data describes the ordered product.
 */
public class RefundServiceTypeData implements Serializable {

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

        private String productImage;
        private String productName;
        private String productSkuName;

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSkuName() {
            return productSkuName;
        }
    }
}
