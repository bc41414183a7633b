/*
 * Builds CheckoutStep4AnalyticsViewModel instances around an AnalyticGlobalDispatcher: get()
 * resolves the dispatcher from the stored provider on every call and hands it to the constructor
 * via newInstance, so each call yields a fresh view model, while whether the dispatcher is shared
 * depends only on how its provider is bound. create() wraps a provider; newInstance accepts a
 * resolved dispatcher.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep4AnalyticsViewModel_Factory implements Factory<CheckoutStep4AnalyticsViewModel> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public CheckoutStep4AnalyticsViewModel_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public CheckoutStep4AnalyticsViewModel get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static CheckoutStep4AnalyticsViewModel_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new CheckoutStep4AnalyticsViewModel_Factory(analyticManagerProvider);
  }

  public static CheckoutStep4AnalyticsViewModel newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new CheckoutStep4AnalyticsViewModel(analyticManager);
  }
}
