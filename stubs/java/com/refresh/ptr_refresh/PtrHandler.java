// Stand-in for a renamed copy of Ultra-Pull-To-Refresh (com.refresh.ptr_refresh), which no registry
// serves under this package: written from this project's callers. PtrFrameLayout hands it on to
// in.srain.cube.views.ptr (ultra-ptr 1.0.11).
package com.refresh.ptr_refresh;

import android.view.View;

public interface PtrHandler {

    /**
     * Whether a pull may start now.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
