/*
 * Dagger factory that creates ProductDetailsAnalytics from a single AnalyticGlobalDispatcher
 * provider. create and the constructor only store the provider. get resolves the provider on each
 * call and hands the result to newInstance, so every get call returns a new
 * ProductDetailsAnalytics.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsAnalyticsFactory implements Factory<ProductDetailsAnalytics> {
  public final Provider<AnalyticGlobalDispatcher> analyticsTracker;

  public ProductDetailsAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsTracker) {
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public ProductDetailsAnalytics get() {
    return newInstance(analyticsTracker.get());
  }

  public static ProductDetailsAnalyticsFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsTracker) {
    return new ProductDetailsAnalyticsFactory(analyticsTracker);
  }

  /**
   * Builds the object directly from a dispatcher the caller already has, without going through the
   * provider.
   */
  public static ProductDetailsAnalytics newInstance(AnalyticGlobalDispatcher analyticsTracker) {
    return new ProductDetailsAnalytics(analyticsTracker);
  }
}
