/*
 * Holds one page of a member's fans: a status, a message and a list of DataBean entries, each with
 * an id, name, phone and creation time. The class has getters only, and the list stays null if it
 * was never set.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of one page of a member's fans (center/getMoreMembers).
 */
public class FansData implements Serializable {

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
        private String memberName;
        private String memberPhone;
        /**
         * Creation time as preformatted text, shown as it comes, with no parsing in this class.
         */
        private String createTimeStr;

        public int getId() {
            return id;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }
    }
}
