// Stand-in: the GL renderer is not rebuilt. The software path's texture-to-YUV reader; without GL
// there is nothing to read back, so convert() returns a blank I420 frame of the encode size.
package com.mivevik.filter.gl.convert;

import java.nio.ByteBuffer;

public class YuvConverter {
    private ByteBuffer buffer;

    public YuvConverter(int width, int height) {
        buffer = ByteBuffer.allocateDirect(width * height * 3 / 2);
    }

    public ByteBuffer convert(int textureId) {
        buffer.clear();
        return buffer;
    }

    public void release() {
        buffer = null;
    }
}
