/*
 * Supplies CheckoutStep3Analytics objects to Dagger. The factory holds two providers, and each
 * get() call pulls an AnalyticGlobalDispatcher and an AirshipAudienceTracking from them and passes
 * both to newInstance, which calls the constructor. create() wraps a pair of providers in a new
 * factory, and newInstance can be called on its own when both dependencies are already at hand.
 * Nothing is cached here, so whether instances are shared depends on the providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep3Analytics_Factory implements Factory<CheckoutStep3Analytics> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public CheckoutStep3Analytics_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  @Override
  public CheckoutStep3Analytics get() {
    // The dispatcher is resolved before the audience tracking, matching the constructor's
    // parameter order.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }

  public static CheckoutStep3Analytics_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new CheckoutStep3Analytics_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
  }

  public static CheckoutStep3Analytics newInstance(AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new CheckoutStep3Analytics(analyticManager, audienceTrackingAdapter);
  }
}
