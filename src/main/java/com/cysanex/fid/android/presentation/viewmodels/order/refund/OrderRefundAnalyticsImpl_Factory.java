/*
 * Supplies OrderRefundAnalyticsImpl objects to Dagger. Each call to get() pulls an
 * AnalyticGlobalDispatcher from the stored provider and passes it to newInstance. Nothing is
 * cached here, so every get() builds a new instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRefundAnalyticsImpl_Factory implements Factory<OrderRefundAnalyticsImpl> {
  // Kept as a Provider so the dispatcher is resolved only when get() runs, not when the factory is
  // built.
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public OrderRefundAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public OrderRefundAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static OrderRefundAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new OrderRefundAnalyticsImpl_Factory(analyticManagerProvider);
  }

  // Static so wiring or tests that already hold a dispatcher can build the object without going
  // through a factory.
  public static OrderRefundAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new OrderRefundAnalyticsImpl(analyticManager);
  }
}
