package com.model.bean;

import java.io.Serializable;

/**
 * Reply of WeChat's sns/oauth2/access_token, parsed from the raw body. It has no status
 * envelope; the keys are WeChat's own.
 */
public class AccessTokenBean implements Serializable {

    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
