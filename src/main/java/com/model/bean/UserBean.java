/*
 * Carries the old profile reply: status, msg and one DataBean with the head image URL, nickname
 * and personal details. Every detail, including sex, birthday and marriage, is a String, so no
 * date or enum parsing happens here, and a missing field reads as null. UserInfoData holds the
 * same details under headImage and name instead of headUrl and nickName.
 */
package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the old profile request (login/getUserMessage).
 */
public class UserBean implements Serializable {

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

        private String headUrl;
        private String nickName;
        private String sex;
        private String birthday;
        private String phone;
        private String email;
        private String marriage;
        private String address;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getAddress() {
            return address;
        }
    }
}
