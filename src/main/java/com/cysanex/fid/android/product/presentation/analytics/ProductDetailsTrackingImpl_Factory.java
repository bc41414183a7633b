/*
 * Dagger factory that builds ProductDetailsTrackingImpl from one AnalyticGlobalDispatcher
 * provider. The graph calls create to wrap the provider and then calls get on each request. get
 * pulls a dispatcher and hands it to newInstance, which holds the factory's single constructor
 * call.
 */
package com.cysanex.fid.android.product.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsTrackingImpl_Factory implements Factory<ProductDetailsTrackingImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public ProductDetailsTrackingImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public ProductDetailsTrackingImpl get() {
    // The provider is asked on every call and newInstance runs new each time, so each get yields a
    // fresh tracker.
    return newInstance(analyticManagerProvider.get());
  }

  public static ProductDetailsTrackingImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new ProductDetailsTrackingImpl_Factory(analyticManagerProvider);
  }

  /**
   * Static, so code outside the graph can build the tracker from a dispatcher it already has.
   */
  public static ProductDetailsTrackingImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new ProductDetailsTrackingImpl(analyticManager);
  }
}
