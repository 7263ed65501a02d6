/*
 * Holds the old login reply: status, msg and the logged-in user's id, name, grade and head image
 * URL. userGrade is text rather than a number, and an omitted id reads as 0.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the old login (login/login): the user that was logged in.
 */
public class UserInfoBean implements Serializable {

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
        private String userGrade;
        private String headUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUserGrade() {
            return userGrade;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }
}
