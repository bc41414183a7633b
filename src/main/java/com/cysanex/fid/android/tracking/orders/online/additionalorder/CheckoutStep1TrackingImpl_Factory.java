/*
 * Builds CheckoutStep1TrackingImpl objects for Dagger. The stored AnalyticGlobalDispatcher
 * provider is queried in each get(), and newInstance forwards the value to the constructor.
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
public final class CheckoutStep1TrackingImpl_Factory implements Factory<CheckoutStep1TrackingImpl> {
  // Provider left unresolved until an instance is requested.
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public CheckoutStep1TrackingImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public CheckoutStep1TrackingImpl get() {
    // Fresh object per call. Any sharing of the dispatcher comes from the provider.
    return newInstance(analyticManagerProvider.get());
  }

  // Static counterpart of the constructor.
  public static CheckoutStep1TrackingImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new CheckoutStep1TrackingImpl_Factory(analyticManagerProvider);
  }

  // Constructs straight from a supplied dispatcher, bypassing the provider.
  public static CheckoutStep1TrackingImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new CheckoutStep1TrackingImpl(analyticManager);
  }
}
