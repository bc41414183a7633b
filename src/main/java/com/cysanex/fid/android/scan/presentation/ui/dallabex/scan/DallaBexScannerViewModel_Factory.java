/*
 * Builds DallaBexScannerViewModel for Dagger from nine dependencies: the scanner analytics, a
 * remote config check, two product scan use cases, a scanned-data extractor, an EAN format check,
 * a getter and a setter for the debug mode, and the use case that clears the cached scanned
 * product. The generated component calls create() with one provider per dependency. Each get()
 * then asks all nine providers in constructor order and passes the results to newInstance, which
 * calls the constructor. Nothing is built until get() runs, so a failing dependency surfaces only
 * when a view model is requested.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.scan.ExtractScannedDataUseCase;
import com.cysanex.fid.android.domain.interactors.scan.IsDallaBexDebugModeEnabledUseCase;
import com.cysanex.fid.android.domain.interactors.scan.SetDallaBexDebugModeUseCase;
import com.cysanex.fid.android.scan.domain.interactors.CheckEANFormatUseCase;
import com.cysanex.fid.android.scan.domain.interactors.ClearScannedProductFromCacheUseCase;
import com.cysanex.fid.android.scan.domain.interactors.GetProductScanLegacyUseCase;
import com.cysanex.fid.android.scan.domain.interactors.GetProductScanUseCase;
import com.cysanex.fid.android.scan.presentation.ui.dallabex.analytics.DallaBexAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DallaBexScannerViewModel_Factory implements Factory<DallaBexScannerViewModel> {
  /**
   * One provider per constructor parameter, kept as given. The factory never caches what they
   * return, so every get() asks each of them again.
   */
  private final Provider<DallaBexAnalytics> analyticsProvider;
  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;
  /**
   * Both product scan use cases, the regular one and the legacy one, are handed to every view
   * model built here.
   */
  private final Provider<GetProductScanUseCase> getProductScanUseCaseProvider;
  private final Provider<GetProductScanLegacyUseCase> getProductScanLegacyUseCaseProvider;
  private final Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider;
  private final Provider<CheckEANFormatUseCase> checkEANFormatUseCaseProvider;
  private final Provider<IsDallaBexDebugModeEnabledUseCase> isDallaBexDebugModeEnabledUseCaseProvider;
  private final Provider<SetDallaBexDebugModeUseCase> setDallaBexDebugModeUseCaseProvider;
  private final Provider<ClearScannedProductFromCacheUseCase> clearScannedProductFromCacheUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public DallaBexScannerViewModel_Factory(Provider<DallaBexAnalytics> analyticsProvider, Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider, Provider<GetProductScanUseCase> getProductScanUseCaseProvider, Provider<GetProductScanLegacyUseCase> getProductScanLegacyUseCaseProvider, Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider, Provider<CheckEANFormatUseCase> checkEANFormatUseCaseProvider, Provider<IsDallaBexDebugModeEnabledUseCase> isDallaBexDebugModeEnabledUseCaseProvider, Provider<SetDallaBexDebugModeUseCase> setDallaBexDebugModeUseCaseProvider, Provider<ClearScannedProductFromCacheUseCase> clearScannedProductFromCacheUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.getProductScanUseCaseProvider = getProductScanUseCaseProvider;
    this.getProductScanLegacyUseCaseProvider = getProductScanLegacyUseCaseProvider;
    this.extractScannedDataUseCaseProvider = extractScannedDataUseCaseProvider;
    this.checkEANFormatUseCaseProvider = checkEANFormatUseCaseProvider;
    this.isDallaBexDebugModeEnabledUseCaseProvider = isDallaBexDebugModeEnabledUseCaseProvider;
    this.setDallaBexDebugModeUseCaseProvider = setDallaBexDebugModeUseCaseProvider;
    this.clearScannedProductFromCacheUseCaseProvider = clearScannedProductFromCacheUseCaseProvider;
  }

  @Override
  public DallaBexScannerViewModel get() {
    // Argument order must match the view model constructor. The nine parameter types all differ,
    // so a swap would fail to compile rather than mix up dependencies.
    return newInstance(analyticsProvider.get(), checkRemoteConfigUseCaseProvider.get(), getProductScanUseCaseProvider.get(), getProductScanLegacyUseCaseProvider.get(), extractScannedDataUseCaseProvider.get(), checkEANFormatUseCaseProvider.get(), isDallaBexDebugModeEnabledUseCaseProvider.get(), setDallaBexDebugModeUseCaseProvider.get(), clearScannedProductFromCacheUseCaseProvider.get());
  }

  /**
   * Static entry the generated component uses. It returns a new factory on each call, unlike the
   * key-set factories, which share one instance.
   */
  public static DallaBexScannerViewModel_Factory create(Provider<DallaBexAnalytics> analyticsProvider, Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider, Provider<GetProductScanUseCase> getProductScanUseCaseProvider, Provider<GetProductScanLegacyUseCase> getProductScanLegacyUseCaseProvider, Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider, Provider<CheckEANFormatUseCase> checkEANFormatUseCaseProvider, Provider<IsDallaBexDebugModeEnabledUseCase> isDallaBexDebugModeEnabledUseCaseProvider, Provider<SetDallaBexDebugModeUseCase> setDallaBexDebugModeUseCaseProvider, Provider<ClearScannedProductFromCacheUseCase> clearScannedProductFromCacheUseCaseProvider) {
    return new DallaBexScannerViewModel_Factory(analyticsProvider, checkRemoteConfigUseCaseProvider, getProductScanUseCaseProvider, getProductScanLegacyUseCaseProvider, extractScannedDataUseCaseProvider, checkEANFormatUseCaseProvider, isDallaBexDebugModeEnabledUseCaseProvider, setDallaBexDebugModeUseCaseProvider, clearScannedProductFromCacheUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, without providers. get() goes through
   * here too, so this is the only place in the class that calls the constructor.
   */
  public static DallaBexScannerViewModel newInstance(DallaBexAnalytics analytics, CheckRemoteConfigUseCase checkRemoteConfigUseCase, GetProductScanUseCase getProductScanUseCase, GetProductScanLegacyUseCase getProductScanLegacyUseCase, ExtractScannedDataUseCase extractScannedDataUseCase, CheckEANFormatUseCase checkEANFormatUseCase, IsDallaBexDebugModeEnabledUseCase isDallaBexDebugModeEnabledUseCase, SetDallaBexDebugModeUseCase setDallaBexDebugModeUseCase, ClearScannedProductFromCacheUseCase clearScannedProductFromCacheUseCase) {
    return new DallaBexScannerViewModel(analytics, checkRemoteConfigUseCase, getProductScanUseCase, getProductScanLegacyUseCase, extractScannedDataUseCase, checkEANFormatUseCase, isDallaBexDebugModeEnabledUseCase, setDallaBexDebugModeUseCase, clearScannedProductFromCacheUseCase);
  }
}
