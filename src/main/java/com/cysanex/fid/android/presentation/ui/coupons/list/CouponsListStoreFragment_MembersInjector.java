package com.cysanex.fid.android.presentation.ui.coupons.list;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.s_2;

import javax.inject.Provider;

import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics;

@dagger.internal.e_2
@s_2
public final class CouponsListStoreFragment_MembersInjector implements Xi.g_2<CouponsListStoreFragment> {
    public final Provider<CouponAnalytics> couponsAnalyticsProvider;

    public CouponsListStoreFragment_MembersInjector(
            Provider<CouponAnalytics> couponsAnalyticsProvider) {
        this.couponsAnalyticsProvider = couponsAnalyticsProvider;
    }

    public static Xi.g_2<CouponsListStoreFragment> create(
            Provider<CouponAnalytics> couponsAnalyticsProvider) {
        return new CouponsListStoreFragment_MembersInjector(couponsAnalyticsProvider);
    }

    @Override
    public void injectMembers(CouponsListStoreFragment instance) {
        // The provider is queried per call, so each fragment receives whatever the provider
        // returns at that time.
        injectCouponsAnalytics(instance, couponsAnalyticsProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance; the annotation names the exact
     * field.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.coupons.list.CouponsListStoreFragment.couponsAnalytics")
    public static void injectCouponsAnalytics(CouponsListStoreFragment instance,
            CouponAnalytics couponsAnalytics) {
        instance.couponsAnalytics = couponsAnalytics;
    }
}
