package com.model.bean;

import java.io.Serializable;

/**
 * WeChat user info (sns/userinfo). WeChat answers without the app's envelope.
 */
public class WechatPersonBean implements Serializable {

    private String headimgurl;
    private String nickname;
    /**
     * 1 male, 2 female, 0 unknown.
     */
    private int sex;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }
}
