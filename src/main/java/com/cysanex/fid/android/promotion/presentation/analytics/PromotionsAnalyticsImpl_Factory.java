/*
 * Creates PromotionsAnalyticsImpl for Dagger from two providers: a global analytics dispatcher and
 * an audience-tracking adapter. Each get() call resolves both providers and passes them to
 * newInstance. Because the module's binding for PromotionsAnalytics is unscoped, every injection
 * gets a fresh analytics object.
 */
package com.cysanex.fid.android.promotion.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionsAnalyticsImpl_Factory implements Factory<PromotionsAnalyticsImpl> {
  /**
   * Supplies the dispatcher, which the implementation receives as its analytic manager argument.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  /**
   * Supplies the audience-tracking dependency, passed as the second constructor argument.
   */
  private final Provider<AirshipAudienceTracking> audienceTrackingAirshipAdapterProvider;

  public PromotionsAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAirshipAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAirshipAdapterProvider = audienceTrackingAirshipAdapterProvider;
  }

  @Override
  public PromotionsAnalyticsImpl get() {
    // The argument order must match the PromotionsAnalyticsImpl constructor: the dispatcher first,
    // then audience tracking.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAirshipAdapterProvider.get());
  }

  public static PromotionsAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAirshipAdapterProvider) {
    return new PromotionsAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAirshipAdapterProvider);
  }

  /**
   * Builds the analytics implementation from already-resolved dependencies.
   */
  public static PromotionsAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAirshipAdapter) {
    return new PromotionsAnalyticsImpl(analyticManager, audienceTrackingAirshipAdapter);
  }
}
