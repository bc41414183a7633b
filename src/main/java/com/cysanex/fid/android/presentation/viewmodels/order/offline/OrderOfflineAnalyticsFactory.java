/*
 * Builds OfflineOrderTracker objects for the dependency graph from one AnalyticGlobalDispatcher.
 * The graph calls create() once with a Provider, and each get() asks that Provider for a
 * dispatcher and passes it to newInstance().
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
public final class OrderOfflineAnalyticsFactory implements Factory<OfflineOrderTracker> {
  /**
   * The Provider is kept rather than its value, so the dispatcher is resolved again on each get().
   * Whether calls share one dispatcher depends on how that binding is scoped.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public OrderOfflineAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OfflineOrderTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static OrderOfflineAnalyticsFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new OrderOfflineAnalyticsFactory(analyticsProvider);
  }

  public static OfflineOrderTracker newInstance(AnalyticGlobalDispatcher analytics) {
    // A new tracker is constructed on every call; this class caches nothing.
    return new OfflineOrderTracker(analytics);
  }
}
