/*
 * Holds a response envelope with an int status, a message and a nested DataBean with a name, head
 * image strings and fan counts, exposed through getters and setters without validation. Primitive
 * int fields read as 0 until set, while String fields read as null.
 */
package com.model.bean;

import java.io.Serializable;

public class MemberFansDetailData implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until setData is called, so readers should check it before reaching into the nested
     * bean.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String inviterName;
        private String headImg;
        /**
         * The all-time and today counts are stored independently; nothing checks that
         * todayFansCount stays at or below fansCountAll.
         */
        private int fansCountAll;
        private String name;
        private int todayFansCount;
        /**
         * Plain int with no range check; a level that was never set reads as 0.
         */
        private int memberLevel;
        /**
         * Kept separate from headImg: the inviter's image string and the member's own are set
         * through different setters.
         */
        private String inviterHeadImg;

        public String getInviterName() {
            return inviterName;
        }

        public void setInviterName(String inviterName) {
            this.inviterName = inviterName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getFansCountAll() {
            return fansCountAll;
        }

        public void setFansCountAll(int fansCountAll) {
            this.fansCountAll = fansCountAll;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTodayFansCount() {
            return todayFansCount;
        }

        public void setTodayFansCount(int todayFansCount) {
            this.todayFansCount = todayFansCount;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public String getInviterHeadImg() {
            return inviterHeadImg;
        }

        public void setInviterHeadImg(String inviterHeadImg) {
            this.inviterHeadImg = inviterHeadImg;
        }
    }
}
