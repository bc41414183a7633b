/*
 * Creates CheckoutStep2Analytics objects for the injection graph from two providers, one for the
 * global analytics dispatcher and one for the audience tracking adapter. Each get() asks both
 * providers for a value. The static create() builds the factory from providers, while
 * newInstance() builds the analytics object from values the caller already holds.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckoutStep2Analytics_Factory implements Factory<CheckoutStep2Analytics> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public CheckoutStep2Analytics_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  @Override
  public CheckoutStep2Analytics get() {
    // Providers are read in constructor order, dispatcher first. Whether the values are new or
    // shared depends on the providers passed in.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }

  public static CheckoutStep2Analytics_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new CheckoutStep2Analytics_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
  }

  // Bypasses the providers and passes both objects unchanged to the constructor, in the same
  // order.
  public static CheckoutStep2Analytics newInstance(AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new CheckoutStep2Analytics(analyticManager, audienceTrackingAdapter);
  }
}
