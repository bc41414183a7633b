package com.cysanex.fid.android.tracking.orders.online.additionalorder;

/**
 * Callbacks for the start and the outcome of the additional-order flow, plus a screen view.
 */
public interface AdditionalOrderStepTracker {

    /**
     * Tracks when the flow is started.
     */
    void onStepStarted();

    /**
     * Tracks when the flow is successfully completed.
     */
    void onStepCompleted();

    /**
     * Tracks when the flow is skipped by the user.
     */
    void onStepSkipped();

    /**
     * Tracks when the flow fails.
     */
    void onStepFailed();

    /**
     * Sends a screen view event.
     */
    void sendScreenView();
}
