/*
 * Dagger factory for LoyaltyMyCardAnalyticsImpl, which depends on the global analytics dispatcher
 * and on the Airship audience tracking adapter. The component passes both providers to create.
 * Every get() then resolves them, dispatcher first, and builds a new implementation through
 * newInstance.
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
public final class LoyaltyMyCardAnalyticsImpl_Factory
    implements Factory<LoyaltyMyCardAnalyticsImpl> {
  /**
   * Held as a provider and resolved only inside get().
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  /**
   * Second dependency, also resolved per get() call.
   */
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public LoyaltyMyCardAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  public static LoyaltyMyCardAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new LoyaltyMyCardAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
  }

  /**
   * Parameters follow the implementation constructor's order. Their types differ, so a mix-up
   * fails to compile rather than running.
   */
  public static LoyaltyMyCardAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new LoyaltyMyCardAnalyticsImpl(analyticManager, audienceTrackingAdapter);
  }

  /**
   * Each call yields a new object built from freshly resolved dependencies.
   */
  @Override
  public LoyaltyMyCardAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }
}
