package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the account removal agreement (hlLogin/getCancellationAgreement).
 */
public class AccountRemoveData implements Serializable {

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

    /**
     * The protocol text is HTML, loaded into the WebView as it comes.
     */
    public static class DataBean {

        private String protocol;

        public String getProtocol() {
            return protocol;
        }
    }
}
