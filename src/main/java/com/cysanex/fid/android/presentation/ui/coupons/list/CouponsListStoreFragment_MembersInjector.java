/*
 * Fills the couponsAnalytics field of a CouponsListStoreFragment from a CouponAnalytics Provider
 * given at construction. injectMembers fetches one value from the provider per call and passes it
 * to the static setter, which also accepts a ready value when called directly.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class CouponsListStoreFragment_MembersInjector implements dagger.MembersInjector<CouponsListStoreFragment> {
    /**
     * Queried on each injectMembers call; whether the calls receive one shared instance depends on
     * the provider's binding.
     */
    public final Provider<CouponAnalytics> couponsAnalyticsProvider;

    public CouponsListStoreFragment_MembersInjector(
            Provider<CouponAnalytics> couponsAnalyticsProvider) {
        this.couponsAnalyticsProvider = couponsAnalyticsProvider;
    }

    public static dagger.MembersInjector<CouponsListStoreFragment> create(
            Provider<CouponAnalytics> couponsAnalyticsProvider) {
        return new CouponsListStoreFragment_MembersInjector(couponsAnalyticsProvider);
    }

    @Override
    public void injectMembers(CouponsListStoreFragment instance) {
        injectCouponsAnalytics(instance, couponsAnalyticsProvider.get());
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.coupons.list.CouponsListStoreFragment.couponsAnalytics")
    public static void injectCouponsAnalytics(CouponsListStoreFragment instance,
            CouponAnalytics couponsAnalytics) {
        // Assigns the field directly, which requires it to be non-private.
        instance.couponsAnalytics = couponsAnalytics;
    }
}
