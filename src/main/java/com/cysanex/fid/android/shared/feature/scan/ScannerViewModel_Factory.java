/*
 * Builds ScannerViewModel instances from a provider of ExtractScannedDataUseCase. get resolves a
 * use case from the provider at call time and passes it to newInstance, which calls the
 * constructor. create and newInstance are static, so the component can use either a factory object
 * or direct construction.
 */
package com.cysanex.fid.android.shared.feature.scan;

import com.cysanex.fid.android.domain.interactors.scan.ExtractScannedDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
  private final Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider;

  public ScannerViewModel_Factory(
      Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider) {
    this.extractScannedDataUseCaseProvider = extractScannedDataUseCaseProvider;
  }

  @Override
  public ScannerViewModel get() {
    // Each call asks the provider again, so every view model gets whatever instance the provider's
    // scope supplies.
    return newInstance(extractScannedDataUseCaseProvider.get());
  }

  public static ScannerViewModel_Factory create(
      Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider) {
    return new ScannerViewModel_Factory(extractScannedDataUseCaseProvider);
  }

  public static ScannerViewModel newInstance(
      ExtractScannedDataUseCase extractScannedDataUseCase) {
    return new ScannerViewModel(extractScannedDataUseCase);
  }
}
