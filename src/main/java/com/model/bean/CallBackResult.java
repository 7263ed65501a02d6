package com.model.bean;

import java.io.Serializable;

/**
 * Plain response envelope for calls whose answer is only a status and a message. data is kept
 * as Object because it is only logged and its shape differs per endpoint.
 */
public class CallBackResult implements Serializable {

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
