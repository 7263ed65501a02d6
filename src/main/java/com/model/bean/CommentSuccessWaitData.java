/*
 * Lists the orders still open for a follow-up comment, each with a picture, a product title and
 * the order id.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the orders still waiting for a follow-up comment
 * (commentnew/waitingToAppendEvaluate).
 */
public class CommentSuccessWaitData implements Serializable {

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

        private String pic;
        private String productTitle;
        /**
         * Order id of the entry.
         */
        private int orderId;

        public String getPic() {
            return pic;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public int getOrderId() {
            return orderId;
        }
    }
}
