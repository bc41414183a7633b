/*
 * Builds ScannerViewModel for dependency injection: get() resolves the single
 * ExtractScannedDataUseCase provider and passes the result to newInstance, which calls the
 * constructor.
 */
package com.cysanex.fid.android.scan.presentation.viewmodels;

import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScannerViewModelFactory implements Factory<ScannerViewModel> {
  public final Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider;

  public ScannerViewModelFactory(
      Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider) {
    this.extractScannedDataUseCaseProvider = extractScannedDataUseCaseProvider;
  }

  @Override
  public ScannerViewModel get() {
    // Asks the provider on every call, so each view model gets whatever instance that provider's
    // binding returns.
    return newInstance(extractScannedDataUseCaseProvider.get());
  }

  public static ScannerViewModelFactory create(
      Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider) {
    // Only stores the provider; nothing is resolved until get() runs.
    return new ScannerViewModelFactory(extractScannedDataUseCaseProvider);
  }

  public static ScannerViewModel newInstance(
      ExtractScannedDataUseCase extractScannedDataUseCase) {
    return new ScannerViewModel(extractScannedDataUseCase);
  }
}
