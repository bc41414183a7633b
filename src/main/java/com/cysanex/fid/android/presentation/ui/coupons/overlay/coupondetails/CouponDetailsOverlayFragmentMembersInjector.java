/*
 * Fills the analytics field of CouponDetailsOverlayBottomSheetFragment with an AnalyticsListener
 * from the provider given at construction; create is a static factory matching the constructor.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails;

import app.analytics.inject.AnalyticsListener;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CouponDetailsOverlayFragmentMembersInjector implements MembersInjector<CouponDetailsOverlayBottomSheetFragment> {
  public final Provider<AnalyticsListener> analyticsProvider;

  public CouponDetailsOverlayFragmentMembersInjector(Provider<AnalyticsListener> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CouponDetailsOverlayBottomSheetFragment> create(
      Provider<AnalyticsListener> analyticsProvider) {
    return new CouponDetailsOverlayFragmentMembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CouponDetailsOverlayBottomSheetFragment instance) {
    // Asks the provider for a listener on each injection, so whether fragments share one depends
    // on the provider's scope.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails.CouponDetailsOverlayBottomSheetFragment.analytics")
  public static void injectAnalytics(CouponDetailsOverlayBottomSheetFragment instance,
      AnalyticsListener analytics) {
    // Plain field write, which can be called alone to set the listener without going through
    // injectMembers.
    instance.analytics = analytics;
  }
}
