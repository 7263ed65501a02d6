package com.wellanex.mall.utils;

import com.mivevik.codec.UVideoEncodeParam;

/**
 * Push-streaming presets, lowest quality first. The host screen takes the second size and bitrate
 * (480P 16:9 at 800 kbps, matching its 480P camera preview) and the first channel count (mono,
 * matching the microphone's CHANNEL_IN_MONO).
 */
public class StreamingParams {

    public static final UVideoEncodeParam.VIDEO_ENCODE_SIZE_LEVEL[] ENCODING_SIZE_LEVEL = {
            UVideoEncodeParam.VIDEO_ENCODE_SIZE_LEVEL.SIZE_360P_16_9,
            UVideoEncodeParam.VIDEO_ENCODE_SIZE_LEVEL.SIZE_480P_16_9,
            UVideoEncodeParam.VIDEO_ENCODE_SIZE_LEVEL.SIZE_720P_16_9,
            UVideoEncodeParam.VIDEO_ENCODE_SIZE_LEVEL.SIZE_1080P_16_9
    };

    /**
     * In bits per second.
     */
    public static final int[] ENCODING_BITRATE_LEVEL = {
            500 * 1000,
            800 * 1000,
            1200 * 1000,
            2000 * 1000
    };

    public static final int[] AUDIO_CHANNEL_NUM = {1, 2};
}
