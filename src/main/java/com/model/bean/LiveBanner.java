package com.model.bean;

/**
 * Holder of the live page's banner items.
 */
public class LiveBanner {

    public static class Banner {

        /**
         * 0 is a picture, 1 or 2 a video.
         */
        private int urlType;
        /**
         * Picture or video address.
         */
        private String url;

        public int getUrlType() {
            return urlType;
        }

        public String getUrl() {
            return url;
        }
    }
}
