/*
 * Supplies BasketBuilderListFactory objects. The single stored AnalyticGlobalDispatcher provider
 * is resolved on each get(), and newInstance passes the result to the list factory's constructor.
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
public final class BasketBuilderListFactoryProvider implements Factory<BasketBuilderListFactory> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public BasketBuilderListFactoryProvider(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BasketBuilderListFactory get() {
    // Builds a separate BasketBuilderListFactory per call. An exception from the dispatcher
    // provider propagates, and nothing is built.
    return newInstance(analyticsProvider.get());
  }

  public static BasketBuilderListFactoryProvider create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new BasketBuilderListFactoryProvider(analyticsProvider);
  }

  /**
   * Lets a caller that already holds a dispatcher build the list factory without going through a
   * provider.
   */
  public static BasketBuilderListFactory newInstance(AnalyticGlobalDispatcher analyticsProvider) {
    return new BasketBuilderListFactory(analyticsProvider);
  }
}
