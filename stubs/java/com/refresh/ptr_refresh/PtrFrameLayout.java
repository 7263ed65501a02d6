// Stand-in for a renamed copy of Ultra-Pull-To-Refresh (com.refresh.ptr_refresh), which no registry
// serves under this package: written from this project's callers. A thin subclass of ultra-ptr
// 1.0.11's in.srain.cube.views.ptr.PtrFrameLayout; the handlers of this package are adapted to it.
package com.refresh.ptr_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.refresh.ptr_refresh.indicator.PtrIndicator;

/**
 * Extends ultra-ptr's layout and wraps each handler of this package in an ultra-ptr handler. That
 * wrapper passes this layout in place of the frame argument and wraps the indicator, so the
 * callbacks reach this package's interfaces.
 */
public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPtrHandler(final PtrHandler handler) {
        super.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
                return handler.checkCanDoRefresh(PtrFrameLayout.this, content, header);
            }

            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onRefreshBegin(PtrFrameLayout.this);
            }
        });
    }

    public void addPtrUIHandler(final PtrUIHandler handler) {
        super.addPtrUIHandler(new in.srain.cube.views.ptr.PtrUIHandler() {
            @Override
            public void onUIReset(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIReset(PtrFrameLayout.this);
            }

            @Override
            public void onUIRefreshPrepare(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIRefreshPrepare(PtrFrameLayout.this);
            }

            @Override
            public void onUIRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIRefreshBegin(PtrFrameLayout.this);
            }

            @Override
            public void onUIRefreshComplete(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIRefreshComplete(PtrFrameLayout.this);
            }

            @Override
            public void onUIPositionChange(in.srain.cube.views.ptr.PtrFrameLayout frame, boolean isUnderTouch,
                                           byte status, in.srain.cube.views.ptr.indicator.PtrIndicator ptrIndicator) {
                handler.onUIPositionChange(PtrFrameLayout.this, isUnderTouch, status, new PtrIndicator(ptrIndicator));
            }
        });
    }
}
