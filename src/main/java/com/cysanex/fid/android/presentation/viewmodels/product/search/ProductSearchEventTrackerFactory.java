/*
 * Supplies ProductSearchAnalyticsViewModel instances through Dagger's Factory interface, built
 * from a single AnalyticGlobalDispatcher. get() pulls the dispatcher from the stored provider and
 * passes it to newInstance, which just calls the view model's constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import javax.inject.Provider;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchEventTrackerFactory implements Factory<ProductSearchAnalyticsViewModel> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public ProductSearchEventTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProductSearchAnalyticsViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static ProductSearchEventTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new ProductSearchEventTrackerFactory(analyticsProvider);
  }

  /**
   * Static, so a caller that already holds an AnalyticGlobalDispatcher can build the view model
   * without a Provider or a factory instance.
   */
  public static ProductSearchAnalyticsViewModel newInstance(AnalyticGlobalDispatcher analytics) {
    return new ProductSearchAnalyticsViewModel(analytics);
  }
}
