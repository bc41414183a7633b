/*
 * Sets the couponsAnalytics field of a CouponsFragment to a CouponsAnalyticsHandler, either per
 * instance through injectMembers, which pulls from the stored provider, or directly through the
 * static injectCouponsAnalytics helper.
 */
package com.cysanex.fid.android.presentation.ui.coupons;

import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CouponsFragment_MembersInjector implements MembersInjector<CouponsFragment> {
  /**
   * Queried once on each injectMembers call, so whether fragments share one handler depends on how
   * this provider was built.
   */
  private final Provider<CouponsAnalyticsHandler> couponsAnalyticsProvider;

  public CouponsFragment_MembersInjector(
      Provider<CouponsAnalyticsHandler> couponsAnalyticsProvider) {
    this.couponsAnalyticsProvider = couponsAnalyticsProvider;
  }

  public static MembersInjector<CouponsFragment> create(
      Provider<CouponsAnalyticsHandler> couponsAnalyticsProvider) {
    return new CouponsFragment_MembersInjector(couponsAnalyticsProvider);
  }

  @Override
  public void injectMembers(CouponsFragment instance) {
    injectCouponsAnalytics(instance, couponsAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.coupons.CouponsFragment.couponsAnalytics")
  public static void injectCouponsAnalytics(CouponsFragment instance,
      CouponsAnalyticsHandler couponsAnalytics) {
    // Assigns the field directly, so couponsAnalytics on CouponsFragment must stay non-private and
    // visible from this package.
    instance.couponsAnalytics = couponsAnalytics;
  }
}
