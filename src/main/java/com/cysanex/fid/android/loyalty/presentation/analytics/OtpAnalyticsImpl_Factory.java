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
public final class OtpAnalyticsImpl_Factory implements h_2<OtpAnalyticsImpl> {
  /**
   * Both providers stay unread until get(), so building the factory resolves nothing.
   */
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public OtpAnalyticsImpl_Factory(s_2<AnalyticGlobalDispatcher> analyticManagerProvider,
                                  s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  /**
   * Argument order must match the constructor: dispatcher first, then audience tracking.
   */
  public static OtpAnalyticsImpl_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider,
      s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new OtpAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
  }

  public static OtpAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager,
                                             AirshipAudienceTracking audienceTrackingAdapter) {
    return new OtpAnalyticsImpl(analyticManager, audienceTrackingAdapter);
  }

  @Override
  public OtpAnalyticsImpl get() {
    // Each call reads both providers and builds a new OtpAnalyticsImpl, so no instance is reused.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }
}
