// Stand-in for the banner library (com.youth.banner.listener), which no registry serves: written
// from this project's callers.
package com.youth.banner.listener;

public interface OnBannerListener {

    /**
     * A page was tapped; position indexes the list given to setImages.
     */
    void OnBannerClick(int position);
}
