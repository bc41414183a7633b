/*
 * Builds ScanlibBarcodeViewModel instances for Dagger from providers of ScanlibAnalytics,
 * GetBudgetBoxBasketFlowUseCase and ClearProductPhotosInCacheUseCase. The constructor and create()
 * only store those providers. get() resolves all three at call time and passes them to
 * newInstance, which calls the view model constructor with them in that same order. Nothing is
 * cached, so every get() produces a new view model.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode;

import com.cysanex.fid.android.scan.domain.interactors.ClearProductPhotosInCacheUseCase;
import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanlibBarcodeViewModel_Factory implements Factory<ScanlibBarcodeViewModel> {
  /**
   * Each field stays a provider rather than a resolved value, so the dependency is looked up only
   * when a view model is actually built.
   */
  private final Provider<ScanlibAnalytics> scanlibAnalyticsProvider;

  private final Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider;

  private final Provider<ClearProductPhotosInCacheUseCase> clearProductPhotosInCacheUseCaseProvider;

  public ScanlibBarcodeViewModel_Factory(Provider<ScanlibAnalytics> scanlibAnalyticsProvider,
      Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider,
      Provider<ClearProductPhotosInCacheUseCase> clearProductPhotosInCacheUseCaseProvider) {
    this.scanlibAnalyticsProvider = scanlibAnalyticsProvider;
    this.getBudgetBoxBasketFlowUseCaseProvider = getBudgetBoxBasketFlowUseCaseProvider;
    this.clearProductPhotosInCacheUseCaseProvider = clearProductPhotosInCacheUseCaseProvider;
  }

  @Override
  public ScanlibBarcodeViewModel get() {
    // Providers are resolved in field order on each call, so any of them that builds a new object
    // does so for every view model.
    return newInstance(scanlibAnalyticsProvider.get(), getBudgetBoxBasketFlowUseCaseProvider.get(), clearProductPhotosInCacheUseCaseProvider.get());
  }

  public static ScanlibBarcodeViewModel_Factory create(
      Provider<ScanlibAnalytics> scanlibAnalyticsProvider,
      Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider,
      Provider<ClearProductPhotosInCacheUseCase> clearProductPhotosInCacheUseCaseProvider) {
    return new ScanlibBarcodeViewModel_Factory(scanlibAnalyticsProvider, getBudgetBoxBasketFlowUseCaseProvider, clearProductPhotosInCacheUseCaseProvider);
  }

  /**
   * newInstance lets code that already holds the three dependencies build a view model without
   * providers; the argument order must match the constructor.
   */
  public static ScanlibBarcodeViewModel newInstance(ScanlibAnalytics scanlibAnalytics,
      GetBudgetBoxBasketFlowUseCase getBudgetBoxBasketFlowUseCase,
      ClearProductPhotosInCacheUseCase clearProductPhotosInCacheUseCase) {
    return new ScanlibBarcodeViewModel(scanlibAnalytics, getBudgetBoxBasketFlowUseCase, clearProductPhotosInCacheUseCase);
  }
}
