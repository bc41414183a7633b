/*
 * Dagger factory producing CouponsAnalyticsHandlerImpl objects that report through an
 * AnalyticGlobalDispatcher. get() resolves the dispatcher provider on each call and passes the
 * value to newInstance, so each handler is freshly constructed. The binding behind the provider
 * decides the dispatcher's own lifetime.
 */
package com.cysanex.fid.android.coupons.coupon.analytics;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsAnalyticsHandlerImplFactory implements Factory<CouponsAnalyticsHandlerImpl> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public CouponsAnalyticsHandlerImplFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CouponsAnalyticsHandlerImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static CouponsAnalyticsHandlerImplFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new CouponsAnalyticsHandlerImplFactory(analyticsProvider);
  }

  public static CouponsAnalyticsHandlerImpl newInstance(AnalyticGlobalDispatcher analytics) {
    return new CouponsAnalyticsHandlerImpl(analytics);
  }
}
