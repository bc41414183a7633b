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
public final class LoyaltyMyCardAnalyticsImpl_Factory
    implements h_2<LoyaltyMyCardAnalyticsImpl> {
  /**
   * Both providers stay unread until get(), which reads them in constructor order.
   */
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public LoyaltyMyCardAnalyticsImpl_Factory(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider,
      s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  /**
   * Argument order must match the constructor: dispatcher first, then audience tracking.
   */
  public static LoyaltyMyCardAnalyticsImpl_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider,
      s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new LoyaltyMyCardAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
  }

  public static LoyaltyMyCardAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAdapter) {
    // Both dependencies are passed straight through, with no null check at this level.
    return new LoyaltyMyCardAnalyticsImpl(analyticManager, audienceTrackingAdapter);
  }

  @Override
  public LoyaltyMyCardAnalyticsImpl get() {
    // Each call reads both providers and builds a new instance.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }
}
