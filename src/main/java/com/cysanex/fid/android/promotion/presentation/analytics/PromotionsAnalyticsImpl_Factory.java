package com.cysanex.fid.android.promotion.presentation.analytics;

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
public final class PromotionsAnalyticsImpl_Factory implements h_2<PromotionsAnalyticsImpl> {
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final s_2<AirshipAudienceTracking> audienceTrackingAirshipAdapterProvider;

  public PromotionsAnalyticsImpl_Factory(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider,
      s_2<AirshipAudienceTracking> audienceTrackingAirshipAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAirshipAdapterProvider = audienceTrackingAirshipAdapterProvider;
  }

  @Override
  public PromotionsAnalyticsImpl get() {
    // Both dependencies are fetched on every call, and each call returns a new instance. Its
    // binding in PromotionModule carries no @Singleton.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAirshipAdapterProvider.get());
  }

  public static PromotionsAnalyticsImpl_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider,
      s_2<AirshipAudienceTracking> audienceTrackingAirshipAdapterProvider) {
    return new PromotionsAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAirshipAdapterProvider);
  }

  /**
   * Arguments follow constructor order: dispatcher first, then tracker. Swapping them will not
   * compile, since the types differ.
   */
  public static PromotionsAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAirshipAdapter) {
    return new PromotionsAnalyticsImpl(analyticManager, audienceTrackingAirshipAdapter);
  }
}
