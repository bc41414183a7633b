/*
 * Builds ProductListTrackerImpl objects for dependency injection, each wrapping the
 * AnalyticGlobalDispatcher supplied by the held provider. A component calls create once to obtain
 * the factory, then calls get whenever it needs a tracker. get resolves the dispatcher at that
 * moment and passes it to newInstance, which other code can also call directly with a dispatcher
 * it already has.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderEventFactory implements Factory<ProductListTrackerImpl> {
  public final Provider<AnalyticGlobalDispatcher> analyticsManagerProvider;

  public AdditionalOrderEventFactory(Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProductListTrackerImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static AdditionalOrderEventFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    return new AdditionalOrderEventFactory(analyticsManagerProvider);
  }

  public static ProductListTrackerImpl newInstance(AnalyticGlobalDispatcher analyticsManager) {
    return new ProductListTrackerImpl(analyticsManager);
  }
}
