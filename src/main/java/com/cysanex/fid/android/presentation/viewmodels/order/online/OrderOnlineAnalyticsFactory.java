/*
 * Builds OrderOnlineAnalytics objects from one AnalyticGlobalDispatcher. create() is called once
 * with a Provider. Each get() resolves a dispatcher from it and passes it to newInstance(), which
 * constructs a new analytics object.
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
public final class OrderOnlineAnalyticsFactory implements Factory<OrderOnlineAnalytics> {
  /**
   * Kept as a Provider, so the dispatcher is fetched on every get(); sharing depends on that
   * binding's scope.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public OrderOnlineAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderOnlineAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static OrderOnlineAnalyticsFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new OrderOnlineAnalyticsFactory(analyticsProvider);
  }

  /**
   * Usable directly when a dispatcher is already at hand, skipping the Provider.
   */
  public static OrderOnlineAnalytics newInstance(AnalyticGlobalDispatcher analytics) {
    return new OrderOnlineAnalytics(analytics);
  }
}
