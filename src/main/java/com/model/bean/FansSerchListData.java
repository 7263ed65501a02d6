/*
 * Holds one page of the member fan list or its search results. Unlike FansData, the list sits one
 * level deeper: callers go getData then getFansList before reaching the entries. The class has
 * getters only and writes no field.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of one page of the member fan list or its search (center/getMemberList).
 */
public class FansSerchListData implements Serializable {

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

        /**
         * Stays null, not empty, when the reply carries no list, so both data and this list need a
         * null check before use.
         */
        private List<FansListBean> fansList;

        public List<FansListBean> getFansList() {
            return fansList;
        }

        /**
         * One fan in the member list.
         */
        public static class FansListBean {

            /**
             * Same four fields and types as FansData.DataBean, so entries from either reply can be
             * shown the same way by copying each value.
             */
            private int id;
            private String memberName;
            private String memberPhone;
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
}
