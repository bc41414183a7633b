/*
 * Declares one call that reports a coupon count for the loyalty block.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

public interface LoyaltyBlocAnalytics {
    void sendCouponsTracking(int couponsCount);
}
