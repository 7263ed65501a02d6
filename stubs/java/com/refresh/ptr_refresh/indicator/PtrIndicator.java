// Stand-in for a renamed copy of Ultra-Pull-To-Refresh (com.refresh.ptr_refresh.indicator), which
// no registry serves under this package: written from this project's callers. Reads ultra-ptr's
// indicator (in.srain.cube.views.ptr.indicator.PtrIndicator).
package com.refresh.ptr_refresh.indicator;

public class PtrIndicator {

    private final in.srain.cube.views.ptr.indicator.PtrIndicator mIndicator;

    public PtrIndicator(in.srain.cube.views.ptr.indicator.PtrIndicator indicator) {
        mIndicator = indicator;
    }

    /**
     * How far the content is pulled down, in pixels.
     */
    public int getCurrentPosY() {
        return mIndicator.getCurrentPosY();
    }
}
