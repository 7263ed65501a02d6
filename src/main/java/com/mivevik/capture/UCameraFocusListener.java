/*
 * Callbacks for the start, end and cancellation of automatic and manual camera focus.
 */
package com.mivevik.capture;

public interface UCameraFocusListener {

    void onAutoFocusStart();

    void onAutoFocusStop();

    void onManualFocusStart(boolean success);

    void onManualFocusStop(boolean success);

    void onManualFocusCancel();
}
