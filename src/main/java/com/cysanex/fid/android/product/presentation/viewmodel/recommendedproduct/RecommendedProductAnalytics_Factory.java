/*
 * Builds RecommendedProductAnalytics objects for the dependency graph: create wraps a provider of
 * AnalyticGlobalDispatcher, and each get call asks that provider for a dispatcher and hands it to
 * newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedProductAnalytics_Factory implements Factory<RecommendedProductAnalytics> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public RecommendedProductAnalytics_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public RecommendedProductAnalytics get() {
    // A new RecommendedProductAnalytics is built on every call; whether the dispatcher inside it
    // is shared depends only on what the provider returns.
    return newInstance(analyticManagerProvider.get());
  }

  public static RecommendedProductAnalytics_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new RecommendedProductAnalytics_Factory(analyticManagerProvider);
  }

  public static RecommendedProductAnalytics newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new RecommendedProductAnalytics(analyticManager);
  }
}
