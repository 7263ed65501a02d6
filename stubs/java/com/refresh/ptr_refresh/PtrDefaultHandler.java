// Stand-in for a renamed copy of Ultra-Pull-To-Refresh (com.refresh.ptr_refresh), which no registry
// serves under this package: written from this project's callers. The check is ultra-ptr's
// (in.srain.cube.views.ptr.PtrDefaultHandler).
package com.refresh.ptr_refresh;

import android.view.View;

/**
 * A pull may start when the content is scrolled to its top.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
