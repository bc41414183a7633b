/*
 * Builds ProductListTracking objects by pulling an AnalyticGlobalDispatcher from the stored
 * provider and passing it to the constructor. create wraps a provider into a factory, get resolves
 * the dispatcher on every call, and newInstance builds from a dispatcher already in hand.
 */
package com.cysanex.fid.android.tracking.product;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListTracking_Factory implements Factory<ProductListTracking> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public ProductListTracking_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public ProductListTracking get() {
    // The provider is asked again on each call, so whether two trackers share one dispatcher
    // depends on how that provider is bound.
    return newInstance(analyticManagerProvider.get());
  }

  public static ProductListTracking_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new ProductListTracking_Factory(analyticManagerProvider);
  }

  public static ProductListTracking newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new ProductListTracking(analyticManager);
  }
}
