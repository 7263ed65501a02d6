// Stand-in for the fdk-aac software audio encoder: the real one is native code (the "encoder"
// shared library) that no package here has. Written from StreamingManagerCore's calls; it cannot
// start and says so through onStarted(false).
package com.mivevik.codec.encode;

import android.media.MediaCodec;

import com.mivevik.codec.UAudioEncodeParam;

import java.io.IOException;

public final class SWAudioEncoder extends MediaEncoder {

    public SWAudioEncoder(UAudioEncodeParam param) {
    }

    @Override
    protected MediaCodec createCodec() throws IOException {
        throw new IOException("software audio encoder (fdk-aac) is not available");
    }
}
