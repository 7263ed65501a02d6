/*
 * Holds the home page's quality section entries, each just an id and a picture url.
 * QualityTopBean.PreferBean extends DataBean, so a field change here changes both responses.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the home page's quality section (getQualityOptimization).
 */
public class QualityBean implements Serializable {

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

        private int id;
        private String pic;

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }
    }
}
