package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the quality page head (getQualityYouxuanTop): top10 is the top product
 * strip, prefer the cover grid.
 */
public class QualityTopBean implements Serializable {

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

        private List<Top10Bean> top10;
        private List<PreferBean> prefer;

        public List<Top10Bean> getTop10() {
            return top10;
        }

        public List<PreferBean> getPrefer() {
            return prefer;
        }

        public static class Top10Bean extends QualityListBean.DataBean {
        }

        public static class PreferBean extends QualityBean.DataBean {
        }
    }
}
