package com.wellanex.mall.bean;

/**
 * One live room in the search results: its video, name, description and viewer count.
 */
public class RoomBean {
    private String videoPath;//直播视频地址
    private String roomName;//直播间名称
    private String roomContent;//直播间简介
    private String watchNum;//观看人数

    public String getVideoPath() {
        return videoPath;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomContent() {
        return roomContent;
    }

    public String getWatchNum() {
        return watchNum;
    }
}
