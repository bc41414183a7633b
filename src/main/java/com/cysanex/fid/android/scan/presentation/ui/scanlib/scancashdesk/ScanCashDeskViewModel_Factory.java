/*
 * Builds ScanCashDeskViewModel for Dagger from four providers stored at construction: analytics,
 * cropped-data extraction, ending the trip budget box, and the debug mode check. get() asks every
 * provider for a value at call time and passes the results to newInstance, which calls the view
 * model's constructor. The public constructor and create only store the providers.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk;

import com.cysanex.fid.android.domain.interactors.scan.IsScanlibDebugModeEnabledUseCase;
import com.cysanex.fid.android.scan.domain.interactors.EndTripBudgetBoxUseCase;
import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedCroppedDataUseCase;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanCashDeskViewModel_Factory implements Factory<ScanCashDeskViewModel> {
  /**
   * Providers are queried on each get() call, not when the factory is built. Their own scoping
   * decides whether dependencies are shared between view models.
   */
  private final Provider<ScanlibAnalytics> scanlibAnalyticsProvider;

  private final Provider<ExtractScannedCroppedDataUseCase> extractScannedDataUseCaseProvider;

  private final Provider<EndTripBudgetBoxUseCase> endTripBudgetBoxUseCaseProvider;

  private final Provider<IsScanlibDebugModeEnabledUseCase> isScanlibDebugModeEnabledUseCaseProvider;

  public ScanCashDeskViewModel_Factory(Provider<ScanlibAnalytics> scanlibAnalyticsProvider,
      Provider<ExtractScannedCroppedDataUseCase> extractScannedDataUseCaseProvider,
      Provider<EndTripBudgetBoxUseCase> endTripBudgetBoxUseCaseProvider,
      Provider<IsScanlibDebugModeEnabledUseCase> isScanlibDebugModeEnabledUseCaseProvider) {
    this.scanlibAnalyticsProvider = scanlibAnalyticsProvider;
    this.extractScannedDataUseCaseProvider = extractScannedDataUseCaseProvider;
    this.endTripBudgetBoxUseCaseProvider = endTripBudgetBoxUseCaseProvider;
    this.isScanlibDebugModeEnabledUseCaseProvider = isScanlibDebugModeEnabledUseCaseProvider;
  }

  /**
   * Each call builds a new view model, because newInstance always uses new. The four providers are
   * queried in the constructor's parameter order.
   */
  @Override
  public ScanCashDeskViewModel get() {
    return newInstance(scanlibAnalyticsProvider.get(), extractScannedDataUseCaseProvider.get(), endTripBudgetBoxUseCaseProvider.get(), isScanlibDebugModeEnabledUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is cached.
   */
  public static ScanCashDeskViewModel_Factory create(
      Provider<ScanlibAnalytics> scanlibAnalyticsProvider,
      Provider<ExtractScannedCroppedDataUseCase> extractScannedDataUseCaseProvider,
      Provider<EndTripBudgetBoxUseCase> endTripBudgetBoxUseCaseProvider,
      Provider<IsScanlibDebugModeEnabledUseCase> isScanlibDebugModeEnabledUseCaseProvider) {
    return new ScanCashDeskViewModel_Factory(scanlibAnalyticsProvider, extractScannedDataUseCaseProvider, endTripBudgetBoxUseCaseProvider, isScanlibDebugModeEnabledUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model directly, without
   * providers.
   */
  public static ScanCashDeskViewModel newInstance(ScanlibAnalytics scanlibAnalytics,
      ExtractScannedCroppedDataUseCase extractScannedDataUseCase,
      EndTripBudgetBoxUseCase endTripBudgetBoxUseCase,
      IsScanlibDebugModeEnabledUseCase isScanlibDebugModeEnabledUseCase) {
    return new ScanCashDeskViewModel(scanlibAnalytics, extractScannedDataUseCase, endTripBudgetBoxUseCase, isScanlibDebugModeEnabledUseCase);
  }
}
