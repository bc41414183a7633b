/*
 * Sets the couponsAnalytics field of a CouponsListOnlineFragment from a CouponAnalytics Provider
 * that is held since construction. Each injectMembers call pulls one value from the provider and
 * hands it to the static setter, which callers can also use directly with a value they already
 * have.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class CouponsListOnlineFragment_MembersInjector implements dagger.MembersInjector<CouponsListOnlineFragment> {
    /**
     * Read once per injectMembers call; whether calls get the same instance depends on how the
     * provider is bound.
     */
    public final Provider<CouponAnalytics> analyticsProvider;

    public CouponsListOnlineFragment_MembersInjector(
            Provider<CouponAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static dagger.MembersInjector<CouponsListOnlineFragment> create(
            Provider<CouponAnalytics> analyticsProvider) {
        return new CouponsListOnlineFragment_MembersInjector(analyticsProvider);
    }

    @Override
    public void injectMembers(CouponsListOnlineFragment instance) {
        injectCouponsAnalytics(instance, analyticsProvider.get());
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.coupons.list.CouponsListOnlineFragment.couponsAnalytics")
    public static void injectCouponsAnalytics(CouponsListOnlineFragment instance,
            CouponAnalytics couponsAnalytics) {
        // A plain field assignment, so the field must not be private.
        instance.couponsAnalytics = couponsAnalytics;
    }
}
