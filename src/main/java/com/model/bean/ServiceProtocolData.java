package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the user agreement request: data.protocol is the agreement as HTML text.
 */
public class ServiceProtocolData implements Serializable {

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

        private String protocol;

        public String getProtocol() {
            return protocol;
        }
    }
}
