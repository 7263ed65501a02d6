package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the WeChat phone check (login/judgeIsHavePhone). 200 means the user
 * already has a phone bound, 40010 that binding is still needed.
 */
public class CheckUserInfo implements Serializable {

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

        private int id;
        private String name;
        private String headUrl;
        private String userGrade;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getUserGrade() {
            return userGrade;
        }
    }
}
