/*
 * Receives raw preview frame bytes with size, rotation, format and nanosecond timestamp.
 */
package com.mivevik.capture;

public interface UCameraPreviewListener {

    boolean onPreviewFrame(byte[] data, int width, int height, int rotatedDegrees, int fmt, long tsInNanoTime);

}
