package com.cysanex.fid.android.tracking.orders.online.additionalorder;

/**
 * Interface for tracking additional order screen.
 */
public interface AdditionalOrderScreenTracker {
    /**
     * Tracks the action when the additional order is opened.
     */
    void trackAdditionalOrderOpened();

    /**
     * Tracks the action when the additional order is closed.
     */
    void trackAdditionalOrderClosed();

    /**
     * Sends a screen view event.
     */
    void sendScreenView();
}
