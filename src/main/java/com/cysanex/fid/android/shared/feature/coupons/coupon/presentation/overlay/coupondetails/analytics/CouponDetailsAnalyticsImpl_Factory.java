/*
 * Builds the analytics implementation from a provider of the global analytics dispatcher. Each
 * get() asks the provider again and returns a new instance.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponDetailsAnalyticsImpl_Factory implements Factory<CouponDetailsAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public CouponDetailsAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  /**
   * Nothing is cached here, so two calls give two different objects unless a scoped binding wraps
   * this factory.
   */
  @Override
  public CouponDetailsAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static CouponDetailsAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new CouponDetailsAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Static path for callers that already hold a dispatcher, so no provider is needed.
   */
  public static CouponDetailsAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new CouponDetailsAnalyticsImpl(analyticManager);
  }
}
