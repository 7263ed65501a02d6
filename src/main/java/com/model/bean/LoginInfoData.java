/*
 * Holds the login reply as a status and message plus one DataBean with the user's id, login state,
 * avatar, name and member flag. The class has getters only and writes no field.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the mall login (hlLogin/login).
 */
public class LoginInfoData implements Serializable {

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
         * Stays 0 when the reply has no id, as an int cannot be null.
         */
        private int id;
        /**
         * 1 means logged in.
         */
        private int loginState;
        private String headUrl;
        private String name;
        /**
         * 1 for members.
         */
        private int isMember;

        public int getId() {
            return id;
        }

        /**
         * Any value other than 1, including 0 when unset, means not logged in.
         */
        public int getLoginState() {
            return loginState;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getName() {
            return name;
        }

        public int getIsMember() {
            return isMember;
        }
    }
}
