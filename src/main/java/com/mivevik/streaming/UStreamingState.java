package com.mivevik.streaming;

/**
 * States reported to UStreamingStateListener.
 */
public enum UStreamingState {
    UNKNOWN,
    READY,
    CONNECTING,
    CONNECTED,
    STREAMING,
    SHUTDOWN,
    DISCONNECTED,
    ERROR,
    UNAUTHORIZED_STREAMING_URL,
    INVALID_STREAMING_URL
}
