/*
 * Produces CheckoutPaymentTrackingImpl objects for Dagger. Each get() takes an
 * AnalyticGlobalDispatcher from the held provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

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
public final class CheckoutPaymentTrackingImpl_Factory implements Factory<CheckoutPaymentTrackingImpl> {
  // Not read at construction, so the dispatcher is resolved lazily per get().
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public CheckoutPaymentTrackingImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public CheckoutPaymentTrackingImpl get() {
    // Every call yields a new tracking object. Whether the dispatcher is shared is governed by the
    // provider.
    return newInstance(analyticManagerProvider.get());
  }

  // Static creation point equivalent to calling the constructor.
  public static CheckoutPaymentTrackingImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new CheckoutPaymentTrackingImpl_Factory(analyticManagerProvider);
  }

  // Builds directly from a dispatcher, with no provider involved.
  public static CheckoutPaymentTrackingImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new CheckoutPaymentTrackingImpl(analyticManager);
  }
}
