/*
 * Fills the analyticsDelegate field of a CouponsScanBarcodeFragment from a Provider that is held
 * since construction. injectMembers takes one AnalyticsDelegate from the provider on each call and
 * passes it to the static setter, which can also be called directly with a value already at hand.
 */
package com.cysanex.fid.android.presentation.ui.coupons;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;
import analytics.AnalyticsDelegate;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class CouponsScanBarcodeFragment_MembersInjector implements MembersInjector<CouponsScanBarcodeFragment> {
    /**
     * Asked once per injectMembers call; whether repeated calls share one instance depends on how
     * the provider is bound.
     */
    public final Provider<AnalyticsDelegate> analyticsDelegateProvider;

    public CouponsScanBarcodeFragment_MembersInjector(
            Provider<AnalyticsDelegate> analyticsDelegateProvider) {
        this.analyticsDelegateProvider = analyticsDelegateProvider;
    }

    public static MembersInjector<CouponsScanBarcodeFragment> create(
            Provider<AnalyticsDelegate> analyticsDelegateProvider) {
        return new CouponsScanBarcodeFragment_MembersInjector(analyticsDelegateProvider);
    }

    @Override
    public void injectMembers(CouponsScanBarcodeFragment instance) {
        injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.coupons.CouponsScanBarcodeFragment.analyticsDelegate")
    public static void injectAnalyticsDelegate(CouponsScanBarcodeFragment instance,
            AnalyticsDelegate analyticsDelegate) {
        // A direct field write, so the field cannot be private.
        instance.analyticsDelegate = analyticsDelegate;
    }
}
