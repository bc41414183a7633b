/*
 * Creates CheckoutErrorTrackingImpl objects for Dagger. get() pulls an AnalyticGlobalDispatcher
 * from the stored provider and forwards it through newInstance to the constructor.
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
public final class CheckoutErrorTrackingImpl_Factory implements Factory<CheckoutErrorTrackingImpl> {
  // Provider stored as given and consulted only inside get().
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public CheckoutErrorTrackingImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public CheckoutErrorTrackingImpl get() {
    // Returns a newly constructed object each time. Reuse of the dispatcher is up to the provider.
    return newInstance(analyticManagerProvider.get());
  }

  // Static form of the constructor, producing a factory around the provider.
  public static CheckoutErrorTrackingImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new CheckoutErrorTrackingImpl_Factory(analyticManagerProvider);
  }

  // Skips the provider and builds straight from the supplied dispatcher.
  public static CheckoutErrorTrackingImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new CheckoutErrorTrackingImpl(analyticManager);
  }
}
