package com.mivevik.streaming.picture;

/**
 * Streams a still picture in place of the camera. The picture comes from a file or a resource;
 * enabled is true while it is the streaming source.
 */
public abstract class PictureStreamingManager {
    public volatile boolean enabled;

    /**
     * Loads the picture; called when the preview surface is created.
     */
    public abstract void prepare();

    public abstract void start();

    public abstract void stop();

    public abstract void setFilePath(String filePath);

    public abstract void setResourceId(int resourceId);
}
