/*
 * Binds the coupon details analytics interface to its implementation inside the fragment
 * component, so any request for the interface within a fragment receives the implementation.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@StabilityInferred(parameters = 1)
@dagger.Module
@InstallIn({FragmentComponent.class})
public abstract class CouponsAnalyticsModule {
    public static final int $stable = 0;

    // Abstract and without a body: the binding only forwards the requested type to the
    // implementation, which its own factory builds.
    @Binds
    @org.jetbrains.annotations.NotNull
    public abstract com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.analytics.CouponDetailsAnalytics bindCouponDetailsAnalytics$shared_pkgProdRelease(@org.jetbrains.annotations.NotNull com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.analytics.CouponDetailsAnalyticsImpl impl);
}
