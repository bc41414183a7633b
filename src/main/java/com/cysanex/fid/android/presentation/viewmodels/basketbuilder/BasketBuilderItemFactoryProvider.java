/*
 * Supplies BasketBuilderItemFactory objects from a single AnalyticGlobalDispatcher provider: get()
 * resolves the dispatcher, and newInstance constructs the item factory with it.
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
public final class BasketBuilderItemFactoryProvider implements Factory<BasketBuilderItemFactory> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public BasketBuilderItemFactoryProvider(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BasketBuilderItemFactory get() {
    // Builds a separate BasketBuilderItemFactory on every call. If the dispatcher provider throws,
    // the exception propagates and nothing is built.
    return newInstance(analyticsProvider.get());
  }

  public static BasketBuilderItemFactoryProvider create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new BasketBuilderItemFactoryProvider(analyticsProvider);
  }

  /**
   * Lets a caller that holds a dispatcher build the factory without going through a provider.
   */
  public static BasketBuilderItemFactory newInstance(AnalyticGlobalDispatcher analyticsProvider) {
    return new BasketBuilderItemFactory(analyticsProvider);
  }
}
