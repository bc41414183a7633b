/*
 * Builds OrderOnlineTracker objects from one AnalyticGlobalDispatcher. The graph calls create()
 * once with a Provider. Each get() resolves a dispatcher and hands it to newInstance(), which
 * constructs a new tracker.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOnlineTrackerFactory implements Factory<OrderOnlineTracker> {
  /**
   * Kept as a Provider, so a dispatcher is fetched on every get(); reuse depends on that binding's
   * scope.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public OrderOnlineTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderOnlineTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static OrderOnlineTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new OrderOnlineTrackerFactory(analyticsProvider);
  }

  /**
   * Direct path for a caller already holding a dispatcher; no Provider lookup happens.
   */
  public static OrderOnlineTracker newInstance(AnalyticGlobalDispatcher analytics) {
    return new OrderOnlineTracker(analytics);
  }
}
