/*
 * Decodes one bitmap from whichever source was set last. While started, a self-reposting task on
 * the main thread reports the bitmap's width and height to the camera listener through
 * onPreviewSizeChanged, about fps times a second. prepare must run before start for anything to be
 * reported, and without a picture the task keeps ticking but reports nothing. stop ends the loop.
 */
package com.mivevik.streaming.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.mivevik.base.Log;
import com.mivevik.capture.camera.CameraManager;
import com.mivevik.codec.UVideoEncodeParam;

/**
 * While started, reports the picture as a frame to listener at the encode frame rate, the way the
 * camera reports its preview frames.
 */
public class PictureStreamingManagerImpl extends PictureStreamingManager {
    private static final String TAG = "PictureStreaming";

    public CameraManager.Listener listener;

    private final Context context;
    private final UVideoEncodeParam videoEncodeParam;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String filePath;
    private int resourceId;
    private volatile Bitmap picture;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!enabled) {
                return;
            }
            // Read once into a local so the null check and both size calls see the same bitmap.
            Bitmap current = picture;
            if (current != null && listener != null) {
                listener.onPreviewSizeChanged(current.getWidth(), current.getHeight(), 0, 0);
            }
            // Integer division, so fps 30 gives a 33 ms delay; fps must be positive, since 0 makes
            // this throw.
            handler.postDelayed(this, 1000 / videoEncodeParam.getFps());
        }
    };

    public PictureStreamingManagerImpl(Context context, UVideoEncodeParam videoEncodeParam) {
        this.context = context;
        this.videoEncodeParam = videoEncodeParam;
    }

    @Override
    public void prepare() {
        // With neither source set, picture keeps whatever an earlier prepare decoded.
        if (filePath != null) {
            picture = BitmapFactory.decodeFile(filePath);
        } else if (resourceId != 0) {
            picture = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        if (picture == null) {
            Log.e(TAG, "no picture to stream, set a file path or a resource id");
        }
    }

    @Override
    public void start() {
        enabled = true;
        // Removing first keeps a repeated start from running two loops at once.
        handler.removeCallbacks(frameTask);
        handler.post(frameTask);
    }

    @Override
    public void stop() {
        enabled = false;
        handler.removeCallbacks(frameTask);
    }

    @Override
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        // Each setter clears the other source, so prepare uses only the last one set.
        this.resourceId = 0;
    }

    @Override
    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        this.filePath = null;
    }
}
