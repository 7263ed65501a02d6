/*
 * Holds one image resource as a URL and a display name, both set in the constructor and each
 * readable and replaceable through its own getter and setter.
 */
package com.wellanex.mall.bean;

public class HomeIconBean {
    private String resUrl;//图片资源
    private String resName;//图片名称


    public HomeIconBean(String resUrl, String resName) {
        this.resUrl = resUrl;
        this.resName = resName;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResName() {
        return resName;
    }
}
