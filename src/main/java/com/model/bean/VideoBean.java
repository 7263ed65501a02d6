package com.model.bean;

import java.io.Serializable;

/**
 * Response envelope of the Rongbaozhai video: data is a single video.
 */
public class VideoBean implements Serializable {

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

        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
