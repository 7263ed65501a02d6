package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the cultural product titles (wenChuangTitle). No screen reads it, so data
 * takes whatever JSON shape arrives.
 */
public class WenTangkaType implements Serializable {

    private int status;
    private String msg;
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
