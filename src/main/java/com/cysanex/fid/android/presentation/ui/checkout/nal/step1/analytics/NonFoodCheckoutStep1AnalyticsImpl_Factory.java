/*
 * Dagger factory that builds NonFoodCheckoutStep1AnalyticsImpl around an AnalyticGlobalDispatcher.
 * create wraps a provider, and get then pulls a dispatcher from it and passes it to newInstance.
 * Each get() therefore constructs a new analytics object.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NonFoodCheckoutStep1AnalyticsImpl_Factory implements Factory<NonFoodCheckoutStep1AnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public NonFoodCheckoutStep1AnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public NonFoodCheckoutStep1AnalyticsImpl get() {
    // The provider is queried on every call, so whether the dispatcher is shared depends on how
    // that provider is bound.
    return newInstance(analyticManagerProvider.get());
  }

  /**
   * Only wraps the provider and fetches nothing; no dispatcher is requested until get() runs.
   */
  public static NonFoodCheckoutStep1AnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new NonFoodCheckoutStep1AnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Lets code that already holds a dispatcher build the class directly, without a provider.
   */
  public static NonFoodCheckoutStep1AnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new NonFoodCheckoutStep1AnalyticsImpl(analyticManager);
  }
}
