package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the login verification code request.
 */
public class SmsCodeData implements Serializable {

    private int status;
    private String msg;
    /**
     * Only logged, so any JSON shape is accepted.
     */
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
