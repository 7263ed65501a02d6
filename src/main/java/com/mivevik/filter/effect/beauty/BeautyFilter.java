// Stand-in: the GL renderer is not rebuilt. The beauty filter as UStreamingManager.updateBeautyParam
// sees it: one that takes a new level while it runs. BeautyFilterImpl is one.
package com.mivevik.filter.effect.beauty;

import com.mivevik.filter.beauty.config.BeautyConfig;

public interface BeautyFilter {
    void setParam(BeautyConfig param);
}
