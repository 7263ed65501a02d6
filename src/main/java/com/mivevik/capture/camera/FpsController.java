package com.mivevik.capture.camera;

/**
 * Thins the camera frames out to the desired frame rate: frames that would run ahead of it are
 * dropped.
 */
public final class FpsController {
    private int desiredFps = 20;
    private long startTimeNs;
    private long keptFrames;

    public synchronized void setDesiredFps(int fps) {
        desiredFps = fps;
        startTimeNs = 0;
        keptFrames = 0;
    }

    /**
     * @return true when this frame is to be dropped.
     */
    public synchronized boolean onFrameAvailable() {
        long now = System.nanoTime();
        if (startTimeNs == 0) {
            startTimeNs = now;
        }
        // Frames due by now at the desired rate; the first frame is always due.
        long dueFrames = (now - startTimeNs) * desiredFps / 1000000000L + 1;
        if (keptFrames >= dueFrames) {
            return true;
        }
        keptFrames++;
        return false;
    }
}
