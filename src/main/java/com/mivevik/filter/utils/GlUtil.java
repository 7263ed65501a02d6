// Stand-in: the GL renderer is not rebuilt. createFloatBuffer is the real thing (plain Java); the
// program and framebuffer helpers make no GL call: no program (0) and no framebuffer objects.
package com.mivevik.filter.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class GlUtil {
    private static final int SIZEOF_FLOAT = 4;

    public static FloatBuffer createFloatBuffer(float[] coords) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(coords.length * SIZEOF_FLOAT);
        byteBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(coords);
        floatBuffer.position(0);
        return floatBuffer;
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        return 0;
    }

    public static void createFramebuffer(int[] framebuffers, int[] textures, int width, int height) {
    }
}
