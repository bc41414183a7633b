/*
 * Builds ProductSearchAnalyticsTracker objects for Dagger. The factory keeps a Provider of
 * AnalyticGlobalDispatcher, and each get() asks it for a dispatcher and hands that to newInstance,
 * which only calls the tracker's constructor.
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
public final class ProductSearchAnalyticsTrackerFactory implements Factory<ProductSearchAnalyticsTracker> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public ProductSearchAnalyticsTrackerFactory(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProductSearchAnalyticsTracker get() {
    // Nothing is cached here, so every call builds a new tracker from whatever dispatcher the
    // provider returns at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static ProductSearchAnalyticsTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new ProductSearchAnalyticsTrackerFactory(analyticsProvider);
  }

  public static ProductSearchAnalyticsTracker newInstance(AnalyticGlobalDispatcher analytics) {
    return new ProductSearchAnalyticsTracker(analytics);
  }
}
