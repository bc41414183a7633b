/*
 * Builds OrderOfflineListAnalyticsViewModel objects from an AnalyticGlobalDispatcher, whatever the
 * tracker wording in the class name suggests. The graph calls create() once with a dispatcher
 * Provider. Each get() resolves a dispatcher from it and hands it to newInstance(), which
 * constructs a fresh object.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOfflineDetailTrackerFactory implements Factory<OrderOfflineListAnalyticsViewModel> {
  /**
   * Read on every get(), so whether several ViewModels share one dispatcher is decided by the
   * Provider's binding, not here.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public OrderOfflineDetailTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderOfflineListAnalyticsViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static OrderOfflineDetailTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new OrderOfflineDetailTrackerFactory(analyticsProvider);
  }

  /**
   * Direct construction path for a caller that already holds a dispatcher and needs no Provider.
   */
  public static OrderOfflineListAnalyticsViewModel newInstance(AnalyticGlobalDispatcher analytics) {
    return new OrderOfflineListAnalyticsViewModel(analytics);
  }
}
