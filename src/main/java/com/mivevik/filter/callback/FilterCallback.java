/*
 * Callback interface that receives a FrameParams once a filter is ready.
 */
package com.mivevik.filter.callback;

public interface FilterCallback {
    void onFilterReady(FrameParams param);
}
