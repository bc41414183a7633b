/*
 * Creates OrderOfflineListAnalyticsImpl from two providers, one for AnalyticGlobalDispatcher and
 * one for AirshipAudienceTracking. Each get() resolves both and passes them to newInstance(), the
 * sole constructor call. create() builds a new factory from the same two providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOfflineListAnalyticsImpl_Factory implements Factory<OrderOfflineListAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider;

  /**
   * Resolved on every get() along with the dispatcher, so each analytics object gets whatever
   * instance the tracking binding supplies at that moment.
   */
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public OrderOfflineListAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.mAnalyticManagerProvider = mAnalyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  @Override
  public OrderOfflineListAnalyticsImpl get() {
    return newInstance(mAnalyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }

  public static OrderOfflineListAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new OrderOfflineListAnalyticsImpl_Factory(mAnalyticManagerProvider, audienceTrackingAdapterProvider);
  }

  public static OrderOfflineListAnalyticsImpl newInstance(AnalyticGlobalDispatcher mAnalyticManager,
      AirshipAudienceTracking audienceTrackingAdapter) {
    // Dispatcher first and tracking second, matching the constructor's parameter order; the two
    // types differ, so a swap would not compile.
    return new OrderOfflineListAnalyticsImpl(mAnalyticManager, audienceTrackingAdapter);
  }
}
