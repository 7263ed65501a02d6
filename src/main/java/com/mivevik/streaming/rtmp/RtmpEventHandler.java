/*
 * Relays connection events to a listener on the main thread. Each notify method posts a Runnable
 * to this Handler, which is bound to the main looper, and that Runnable calls the matching
 * listener method. Posts from one thread run in the order they were made, so the listener sees
 * events in call order. notifyException picks one of four callbacks by the exception's type.
 */
package com.mivevik.streaming.rtmp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.SocketException;

/**
 * Passes what happens on the RTMP connection (on the muxer's sender thread) to the listener on the
 * main thread, in the order it happened.
 */
public final class RtmpEventHandler extends Handler {

    public interface Listener {
        void onConnecting(String msg);

        void onConnected(String msg);

        void onVideoStreaming();

        void onAudioStreaming();

        void onShutdown();

        void onDisconnected();

        void onVideoStatistics(double fps, double bps);

        void onAudioBitrate(double bps);

        void onRtmpSocketException(SocketException e);

        void onRtmpIOException(IOException e);

        void onRtmpIllegalArgument(IllegalArgumentException e);

        void onRtmpIllegalState(IllegalStateException e);
    }

    private final Listener listener;

    public RtmpEventHandler(Listener listener) {
        // Binding to the main looper is what moves every callback off the caller's thread.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    public void notifyConnecting(final String msg) {
        post(() -> listener.onConnecting(msg));
    }

    public void notifyConnected(final String msg) {
        post(() -> listener.onConnected(msg));
    }

    public void notifyVideoStreaming() {
        post(listener::onVideoStreaming);
    }

    public void notifyAudioStreaming() {
        post(listener::onAudioStreaming);
    }

    public void notifyShutdown() {
        post(listener::onShutdown);
    }

    public void notifyDisconnected() {
        post(listener::onDisconnected);
    }

    /**
     * fps and bps are captured when this is called, so later statistics do not change a report
     * that is still pending.
     */
    public void notifyVideoStatistics(final double fps, final double bps) {
        post(() -> listener.onVideoStatistics(fps, bps));
    }

    public void notifyAudioBitrate(final double bps) {
        post(() -> listener.onAudioBitrate(bps));
    }

    /**
     * Sorts a failure of the connection into the listener's four kinds.
     */
    public void notifyException(final Exception e) {
        // SocketException is a subclass of IOException, so it must be tested first or it would
        // reach onRtmpIOException. An exception of any other type posts nothing.
        if (e instanceof SocketException) {
            post(() -> listener.onRtmpSocketException((SocketException) e));
        } else if (e instanceof IOException) {
            post(() -> listener.onRtmpIOException((IOException) e));
        } else if (e instanceof IllegalArgumentException) {
            post(() -> listener.onRtmpIllegalArgument((IllegalArgumentException) e));
        } else if (e instanceof IllegalStateException) {
            post(() -> listener.onRtmpIllegalState((IllegalStateException) e));
        }
    }
}
