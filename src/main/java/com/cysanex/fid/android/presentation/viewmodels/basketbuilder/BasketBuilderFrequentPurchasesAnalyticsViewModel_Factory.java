/*
 * Builds BasketBuilderFrequentPurchasesAnalyticsViewModel objects from an AnalyticGlobalDispatcher
 * supplied by a provider. The provider is stored at creation and read on every get(), which passes
 * the dispatcher through newInstance to the constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketBuilderFrequentPurchasesAnalyticsViewModel_Factory implements Factory<BasketBuilderFrequentPurchasesAnalyticsViewModel> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public BasketBuilderFrequentPurchasesAnalyticsViewModel_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public BasketBuilderFrequentPurchasesAnalyticsViewModel get() {
    // Every call returns a newly constructed view model. Any reuse of the dispatcher comes from
    // the provider's binding, not from this class.
    return newInstance(analyticManagerProvider.get());
  }

  public static BasketBuilderFrequentPurchasesAnalyticsViewModel_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new BasketBuilderFrequentPurchasesAnalyticsViewModel_Factory(analyticManagerProvider);
  }

  /**
   * Static constructor wrapper for code that already has a dispatcher and wants the view model
   * without a provider.
   */
  public static BasketBuilderFrequentPurchasesAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new BasketBuilderFrequentPurchasesAnalyticsViewModel(analyticManager);
  }
}
