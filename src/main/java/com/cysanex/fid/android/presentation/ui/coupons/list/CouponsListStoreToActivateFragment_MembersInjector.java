/*
 * Sets the couponsAnalytics field of a CouponsListStoreToActivateFragment from a CouponAnalytics
 * Provider that is kept since construction. Every injectMembers call takes one value from that
 * provider and gives it to the static setter, which can also be called on its own with a value
 * already at hand.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class CouponsListStoreToActivateFragment_MembersInjector implements dagger.MembersInjector<CouponsListStoreToActivateFragment> {
    /**
     * Asked for a value on each injectMembers call; whether those values are one shared instance
     * depends on how the provider is bound.
     */
    public final Provider<CouponAnalytics> couponsAnalyticsProvider;

    public CouponsListStoreToActivateFragment_MembersInjector(
            Provider<CouponAnalytics> couponsAnalyticsProvider) {
        this.couponsAnalyticsProvider = couponsAnalyticsProvider;
    }

    public static dagger.MembersInjector<CouponsListStoreToActivateFragment> create(
            Provider<CouponAnalytics> couponsAnalyticsProvider) {
        return new CouponsListStoreToActivateFragment_MembersInjector(couponsAnalyticsProvider);
    }

    @Override
    public void injectMembers(CouponsListStoreToActivateFragment instance) {
        injectCouponsAnalytics(instance, couponsAnalyticsProvider.get());
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.coupons.list.CouponsListStoreToActivateFragment.couponsAnalytics")
    public static void injectCouponsAnalytics(CouponsListStoreToActivateFragment instance,
            CouponAnalytics couponsAnalytics) {
        // A direct field write, so the target field cannot be private.
        instance.couponsAnalytics = couponsAnalytics;
    }
}
