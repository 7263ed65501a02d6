package com.mivevik.streaming;

public interface UStreamingStateListener {
    /**
     * state callback
     *
     * @param streamingState current state
     * @param extra          input extra parameters
     */
    void onStateChanged(UStreamingState streamingState, Object extra);
}
