// Stand-in: the GL renderer is not rebuilt. The beauty filter's interface as StreamingManagerCore
// calls it; the implementation (BeautyFilterImpl) hands the texture through.
package com.mivevik.filter.beauty.base;

public interface BeautyFilter {

    /**
     * Filters the texture and returns the texture holding the result.
     */
    int process(int textureId);

    void setSize(int width, int height);

    void setViewSize(int width, int height);

    void setFrameSize(int width, int height);

    void release();
}
