/*
 * Pull-to-refresh container that installs a UiRefreshHeaderView as its header, whichever
 * constructor builds it. The same instance is registered as both the header view and a UI handler,
 * so it draws the header and also receives the refresh lifecycle and position callbacks.
 */
package com.wellanex.ui.animrefresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.refresh.ptr_refresh.PtrFrameLayout;

public class UiRefreshFrameLayout extends PtrFrameLayout {

    private UiRefreshHeaderView mHeaderView;

    public UiRefreshFrameLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public UiRefreshFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UiRefreshFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        mHeaderView = new UiRefreshHeaderView(getContext());
        setHeaderView(mHeaderView);
        // Registration makes the frame deliver its reset, prepare, begin, complete and position
        // callbacks to the header.
        addPtrUIHandler(mHeaderView);
    }

    /**
     * Returns the instance created in initViews, so it is non-null once construction finishes.
     */
    public UiRefreshHeaderView getHeader() {
        return mHeaderView;
    }

}
