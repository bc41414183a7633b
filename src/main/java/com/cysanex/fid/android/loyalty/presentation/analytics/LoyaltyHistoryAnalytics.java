/*
 * Declares the history screen's screen-view and show-details tracking calls.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

public interface LoyaltyHistoryAnalytics {

    void sendScreenView();

    void sendEventShowDetails();
}
