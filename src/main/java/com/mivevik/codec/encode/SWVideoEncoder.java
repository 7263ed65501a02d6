// Stand-in for the x264 software video encoder: the real one is native code (the "encoder" shared
// library) that no package here has. Written from StreamingManagerCore's calls; it cannot start and
// says so through onStarted(false).
package com.mivevik.codec.encode;

import android.media.MediaCodec;

import com.mivevik.codec.UVideoEncodeParam;

import java.io.IOException;

public final class SWVideoEncoder extends MediaEncoder {

    public SWVideoEncoder(UVideoEncodeParam param) {
    }

    @Override
    protected MediaCodec createCodec() throws IOException {
        throw new IOException("software video encoder (x264) is not available");
    }
}
