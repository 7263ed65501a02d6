// Stand-in: the GL renderer is not rebuilt. The software path's renderer of the frame at the encode
// size; process() hands the texture through unchanged.
package com.mivevik.filter.gl.texture;

import com.mivevik.filter.UDisplayMode;

public class TextureRenderer {
    private int outputWidth;
    private int outputHeight;

    public void init(int outputWidth, int outputHeight) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
    }

    public void setSize(int inputWidth, int inputHeight, UDisplayMode displayMode) {
    }

    public int process(int textureId, float[] transformMatrix) {
        return textureId;
    }

    public void release() {
    }
}
