package com.cysanex.fid.android.loyalty.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class LoyaltyDetailsAnalyticsImpl_Factory
    implements h_2<LoyaltyDetailsAnalyticsImpl> {
  /**
   * Both providers are only stored here. They are read in get(), in the same order as the
   * constructor parameters.
   */
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public LoyaltyDetailsAnalyticsImpl_Factory(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider,
      s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  /**
   * Parameter order must match the constructor: dispatcher first, then audience tracking.
   */
  public static LoyaltyDetailsAnalyticsImpl_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider,
      s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new LoyaltyDetailsAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
  }

  public static LoyaltyDetailsAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAdapter) {
    // Both dependencies are passed straight through with no null check at this level.
    return new LoyaltyDetailsAnalyticsImpl(analyticManager, audienceTrackingAdapter);
  }

  @Override
  public LoyaltyDetailsAnalyticsImpl get() {
    // Each call reads both providers and builds a new instance, so no instance is cached.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }
}
