/*
 * Dagger factory for LoyaltyBlocAnalyticsImpl, whose only dependency is AirshipAudienceTracking.
 * create wraps the provider. get() resolves the provider and hands the adapter to newInstance,
 * which calls the constructor, so every get() yields a new implementation object.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyBlocAnalyticsImpl_Factory implements Factory<LoyaltyBlocAnalyticsImpl> {
  /**
   * Resolved on each get(), not when the factory is constructed.
   */
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public LoyaltyBlocAnalyticsImpl_Factory(
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  public static LoyaltyBlocAnalyticsImpl_Factory create(
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new LoyaltyBlocAnalyticsImpl_Factory(audienceTrackingAdapterProvider);
  }

  /**
   * Static entry point for callers that already hold the tracking adapter and do not need the
   * provider.
   */
  public static LoyaltyBlocAnalyticsImpl newInstance(
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new LoyaltyBlocAnalyticsImpl(audienceTrackingAdapter);
  }

  @Override
  public LoyaltyBlocAnalyticsImpl get() {
    return newInstance(audienceTrackingAdapterProvider.get());
  }
}
