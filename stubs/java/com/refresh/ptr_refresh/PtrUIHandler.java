// Stand-in for a renamed copy of Ultra-Pull-To-Refresh (com.refresh.ptr_refresh), which no registry
// serves under this package: written from this project's callers. PtrFrameLayout hands it on to
// in.srain.cube.views.ptr (ultra-ptr 1.0.11).
package com.refresh.ptr_refresh;

import com.refresh.ptr_refresh.indicator.PtrIndicator;

/**
 * Told of the refresh states and of every move of the pull.
 */
public interface PtrUIHandler {

    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
