/*
 * Declares my-card tracking calls, each taking the user's logged-in state.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

public interface LoyaltyMyCardAnalytics {

    void sendScreenView(boolean isLoggedIn);

    void sendEventGoogleWalletInteraction(boolean isLoggedIn);
}
