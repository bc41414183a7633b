/*
 * Dagger factory for OtpAnalyticsImpl, which depends on the global analytics dispatcher and the
 * Airship audience tracking adapter. create stores both providers. get() resolves them in
 * constructor order, dispatcher then adapter, and hands them to newInstance, so every call returns
 * a new OtpAnalyticsImpl.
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
public final class OtpAnalyticsImpl_Factory implements Factory<OtpAnalyticsImpl> {
  /**
   * Both providers stay unresolved until get() is called.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public OtpAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
                                  Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  public static OtpAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new OtpAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
  }

  /**
   * Usable directly when both dependencies are already available. The distinct parameter types
   * prevent passing them in the wrong order.
   */
  public static OtpAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager,
                                             AirshipAudienceTracking audienceTrackingAdapter) {
    return new OtpAnalyticsImpl(analyticManager, audienceTrackingAdapter);
  }

  @Override
  public OtpAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }
}
