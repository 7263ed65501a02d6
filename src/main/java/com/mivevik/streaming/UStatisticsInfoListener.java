package com.mivevik.streaming;

/**
 * Callback interface for encoder statistics; the values passed are whatever the encoders report,
 * with no unit conversion in this interface.
 */
public interface UStatisticsInfoListener {
    /**
     * real-time audio bitrate statistics info callback
     *
     * @param bitRate    current audio encoding bit rate
     */
    void onAudioBitrateChanged(double bitRate);

    /**
     * real-time video bitrate and fps statistics info callback
     *
     * @param videoFps   current video fps
     * @param bitRate    current video encoding bit rate
     */
    void onVideoInfoChanged(double videoFps, double bitRate);
}
