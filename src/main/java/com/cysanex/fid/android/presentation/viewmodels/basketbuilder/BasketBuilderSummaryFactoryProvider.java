/*
 * Supplies BasketBuilderSummaryFactory objects. One AnalyticGlobalDispatcher provider is kept,
 * resolved on every get(), and handed to newInstance, which constructs the summary factory.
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
public final class BasketBuilderSummaryFactoryProvider implements Factory<BasketBuilderSummaryFactory> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public BasketBuilderSummaryFactoryProvider(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BasketBuilderSummaryFactory get() {
    // A new BasketBuilderSummaryFactory is created each call; whether the dispatcher is shared
    // depends on the binding behind the stored provider.
    return newInstance(analyticsProvider.get());
  }

  public static BasketBuilderSummaryFactoryProvider create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new BasketBuilderSummaryFactoryProvider(analyticsProvider);
  }

  /**
   * Static path for callers that already hold a dispatcher, bypassing the provider.
   */
  public static BasketBuilderSummaryFactory newInstance(
      AnalyticGlobalDispatcher analyticsProvider) {
    return new BasketBuilderSummaryFactory(analyticsProvider);
  }
}
