/*
 * Declares a single screen-view tracking call for the history details screen.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

public interface LoyaltyHistoryDetailsAnalytics {

    void sendScreenView();
}
