/*
 * Dagger factory for LoyaltyDetailsAnalyticsImpl, which needs both the global analytics dispatcher
 * and the Airship audience tracking adapter. create stores the two providers. get() resolves them
 * and passes them to newInstance, which calls the constructor with the same argument order.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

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
public final class LoyaltyDetailsAnalyticsImpl_Factory
    implements Factory<LoyaltyDetailsAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  /**
   * Both providers are kept unresolved, so neither dependency is fetched until get() is called.
   */
  public LoyaltyDetailsAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  public static LoyaltyDetailsAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new LoyaltyDetailsAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
  }

  /**
   * Argument order matches the implementation constructor: dispatcher first, then the audience
   * tracking adapter. Because the two types differ, swapping them would not compile.
   */
  public static LoyaltyDetailsAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new LoyaltyDetailsAnalyticsImpl(analyticManager, audienceTrackingAdapter);
  }

  @Override
  public LoyaltyDetailsAnalyticsImpl get() {
    // Resolves the dispatcher before the adapter, and builds a new object on each call.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }
}
