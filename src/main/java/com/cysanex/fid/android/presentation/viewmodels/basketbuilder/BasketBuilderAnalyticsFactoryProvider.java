/*
 * Supplies BasketBuilderAnalyticsFactory objects. It keeps one AnalyticGlobalDispatcher provider,
 * and on each get() it resolves the provider and passes the result to newInstance, which
 * constructs a new factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketBuilderAnalyticsFactoryProvider implements Factory<BasketBuilderAnalyticsFactory> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public BasketBuilderAnalyticsFactoryProvider(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BasketBuilderAnalyticsFactory get() {
    // A fresh BasketBuilderAnalyticsFactory is made on every call; whether the dispatcher is
    // shared between calls depends on how the stored provider is bound.
    return newInstance(analyticsProvider.get());
  }

  public static BasketBuilderAnalyticsFactoryProvider create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new BasketBuilderAnalyticsFactoryProvider(analyticsProvider);
  }

  /**
   * Lets a caller that already holds a dispatcher build the factory without any provider.
   */
  public static BasketBuilderAnalyticsFactory newInstance(
      AnalyticGlobalDispatcher analyticsProvider) {
    return new BasketBuilderAnalyticsFactory(analyticsProvider);
  }
}
