/*
 * Declares the analytics calls for the coupon details overlay: add and remove events with a
 * non-null label, a screen view, and a max-reached action.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.analytics;

import org.jetbrains.annotations.NotNull;

public interface CouponDetailsAnalytics {
    void sendEventAddCoupon(@NotNull String label);

    void sendEventRemoveCoupon(@NotNull String label);

    void sendScreenView();

    void tagStoreCouponsMaxReachedAction();
}
