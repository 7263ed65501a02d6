package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the user's points records: data is one entry per record.
 */
public class UserExpBean implements Serializable {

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

        private String remark;
        /**
         * Text holding a whole number; the all-records tab adds them up.
         */
        private String score;
        private String time;

        public String getRemark() {
            return remark;
        }

        public String getScore() {
            return score;
        }

        public String getTime() {
            return time;
        }
    }
}
