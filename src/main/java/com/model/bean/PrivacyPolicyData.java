package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the privacy policy request: data.protocol is the policy as HTML text.
 */
public class PrivacyPolicyData implements Serializable {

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
