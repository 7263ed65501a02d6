/*
 * Carries the data for one live room entry: room id, viewer and like counts, cover and host avatar
 * URLs, title, host nickname and host address.
 */
package com.wellanex.mall.bean;

public class VerticalBean {
    /**
     * The room id is an int, while the two counters below are long, so counts above the int range
     * still fit.
     */
    private int roomId;
    private long watchNum; //观众数
    private long praiseNum;//点赞数
    private String url;// 直播封面
    private String hostIconUrl;// 主播头像
    private String liveTitle;// 直播标题
    private String hostNickName;// 主播昵称
    private String hostAddress;// 主播地址

    /**
     * Takes all eight fields in declaration order; the two long counters sit between the room id
     * and the five strings, so swapped string arguments compile without complaint, e.g. a title
     * and nickname passed in reverse order.
     */
    public VerticalBean(int roomId, long watchNum, long praiseNum, String url, String hostIconUrl, String liveTitle, String hostNickName, String hostAddress) {
        this.roomId = roomId;
        this.watchNum = watchNum;
        this.praiseNum = praiseNum;
        this.url = url;
        this.hostIconUrl = hostIconUrl;
        this.liveTitle = liveTitle;
        this.hostNickName = hostNickName;
        this.hostAddress = hostAddress;
    }

    /**
     * Every field can also be replaced later through its setter, so an instance built by the
     * constructor is not fixed after construction.
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setWatchNum(long watchNum) {
        this.watchNum = watchNum;
    }

    public long getWatchNum() {
        return watchNum;
    }

    public void setPraiseNum(long praiseNum) {
        this.praiseNum = praiseNum;
    }

    public long getPraiseNum() {
        return praiseNum;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setHostIconUrl(String hostIconUrl) {
        this.hostIconUrl = hostIconUrl;
    }

    public String getHostIconUrl() {
        return hostIconUrl;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setHostNickName(String hostNickName) {
        this.hostNickName = hostNickName;
    }

    public String getHostNickName() {
        return hostNickName;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public String getHostAddress() {
        return hostAddress;
    }
}
