package com.cysanex.fid.android.tracking.orders.online.additionalorder;

/**
 * Interface for tracking screen views.
 */
public interface ScreenViewTracker {
    /**
     * Sends a screen view event.
     */
    void sendScreenView();
}
