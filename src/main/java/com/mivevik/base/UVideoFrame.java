package com.mivevik.base;

/**
 * One captured video frame, handed to a UCaptureVideoFrameListener.
 */
public class UVideoFrame {
}
