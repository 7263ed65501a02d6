/*
 * Callback that receives captured video frames as UVideoFrame objects.
 */
package com.mivevik.capture;

import com.mivevik.base.UVideoFrame;

public interface UCaptureVideoFrameListener {

    void onFrameCaptured(UVideoFrame frame);

}
