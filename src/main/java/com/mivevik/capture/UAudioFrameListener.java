package com.mivevik.capture;

/**
 * Used for obtain PCM frames data.
 */
public interface UAudioFrameListener {
    /**
     * Called to report available audio data.
     *
     * @param pcmData   pcm data.
     * @param timestamp timestamp of the pcm data.
     */
    void onAudioFrameAvailable(byte[] pcmData, long timestamp);

    /**
     * Called to report when audio record failed.
     *
     * @param code error code.
     */
    void onAudioRecordFailed(int code);
}
