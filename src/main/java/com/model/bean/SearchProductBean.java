/*
 * Wraps the old search reply as status, msg and a list of rows. The nested DataBean adds nothing,
 * so each row has exactly the fields of QualityListBean.DataBean.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the old product search (searchProductList).
 */
public class SearchProductBean implements Serializable {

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

    public static class DataBean extends QualityListBean.DataBean {
    }
}
