/*
 * Mutable holder for a host's name, fan count, id and the isFanCared flag, with only the default
 * constructor, so every field starts at null, zero or false until a setter is called.
 */
package com.wellanex.mall.bean;

public class HostBean {
    private String hostName;
    private int fansNum;
    private boolean isFanCared;
    private int id;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public boolean isFanCared() {
        return isFanCared;
    }

    public void setFanCared(boolean fanCared) {
        isFanCared = fanCared;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
