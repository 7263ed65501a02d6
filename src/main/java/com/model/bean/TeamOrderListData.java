package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the team order list: data is one entry per order.
 */
public class TeamOrderListData implements Serializable {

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

    /** A row of TOAfterSalesFinishData's shape, a type of its own so TeamOrderAdapter tells the two lists apart. */
    public static class DataBean extends TOAfterSalesFinishData.DataBean {
    }
}
