package com.wellanex.mall.bean;

/**
 * One operating message: its text and the date it was sent.
 */
public class OperateMsgBean {
    private String msg;//消息内容
    private String time;//消息时间

    public OperateMsgBean(String msg, String time) {
        this.msg = msg;
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }
}
