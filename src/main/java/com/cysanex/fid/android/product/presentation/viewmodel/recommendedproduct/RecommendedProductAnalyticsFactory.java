/*
 * Builds RecommendedProductAnalytics for Dagger from a provider of the analytics dispatcher. get
 * resolves the dispatcher and hands it to newInstance, so every call to get constructs a new
 * RecommendedProductAnalytics. create only wraps a provider in a factory, and newInstance lets
 * callers build one directly from a dispatcher.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendedProductAnalyticsFactory implements Factory<RecommendedProductAnalytics> {
  /**
   * Queried once per get call; the factory keeps no resolved dispatcher between calls.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public RecommendedProductAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RecommendedProductAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static RecommendedProductAnalyticsFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new RecommendedProductAnalyticsFactory(analyticsProvider);
  }

  public static RecommendedProductAnalytics newInstance(AnalyticGlobalDispatcher analytics) {
    return new RecommendedProductAnalytics(analytics);
  }
}
