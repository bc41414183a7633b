/*
 * Builds PhysicalStoreAnalyticsImpl objects for Dagger from one AnalyticGlobalDispatcher provider
 * and two AirshipAudienceTracking providers. Each get() reads all three in order and passes the
 * values through newInstance to the constructor, creating a new object each time.
 */
package com.cysanex.fid.android.tracking.physicalstore;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhysicalStoreAnalyticsImpl_Factory implements Factory<PhysicalStoreAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  // This provider and the next share a type and carry no qualifier in this class's metadata, so
  // only their position tells them apart.
  private final Provider<AirshipAudienceTracking> audienceTrackingAirshipAdapterProvider;

  // Second AirshipAudienceTracking source. It is always passed third, after the one above.
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public PhysicalStoreAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAirshipAdapterProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAirshipAdapterProvider = audienceTrackingAirshipAdapterProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  @Override
  public PhysicalStoreAnalyticsImpl get() {
    // Argument order matters. Swapping the two audience-tracking values would still compile,
    // because both have the same type.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAirshipAdapterProvider.get(), audienceTrackingAdapterProvider.get());
  }

  // Keep the two AirshipAudienceTracking providers in the same order as the constructor when
  // calling this.
  public static PhysicalStoreAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAirshipAdapterProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new PhysicalStoreAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAirshipAdapterProvider, audienceTrackingAdapterProvider);
  }

  // Direct construction from resolved dependencies. The same positional rule applies to the two
  // AirshipAudienceTracking arguments.
  public static PhysicalStoreAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAirshipAdapter,
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new PhysicalStoreAnalyticsImpl(analyticManager, audienceTrackingAirshipAdapter, audienceTrackingAdapter);
  }
}
