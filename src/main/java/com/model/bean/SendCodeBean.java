package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the verification code, phone change and profile update requests; on a
 * status other than 200 msg is shown to the user.
 */
public class SendCodeBean implements Serializable {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
