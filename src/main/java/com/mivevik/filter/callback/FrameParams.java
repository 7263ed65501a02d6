package com.mivevik.filter.callback;

/**
 * The frame description a filter hands to FilterCallback.onFilterReady.
 */
public class FrameParams {
}
