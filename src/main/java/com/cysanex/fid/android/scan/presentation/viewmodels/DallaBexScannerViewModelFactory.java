/*
 * Builds DallaBexScannerViewModel instances for dependency injection: get() takes one value from
 * each of four providers and hands them to newInstance, which calls the view model constructor.
 * create() and the constructor only store the providers, so no dependency is resolved until get()
 * runs.
 */
package com.cysanex.fid.android.scan.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.domain.interactors.product.GetProductScanUseCase;
import com.cysanex.fid.android.scan.domain.interactors.CheckEANFormatUseCase;
import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a DallaBexScannerViewModel from four providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DallaBexScannerViewModelFactory implements Factory<DallaBexScannerViewModel> {
  /**
   * Each provider is read only inside get(), and again on every call, so whether two view models
   * share a dependency depends on how that provider is bound.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetProductScanUseCase> getProductScanUseCaseProvider;

  public final Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider;

  /**
   * Supplies the CheckEANFormatUseCase, which goes in as the last constructor argument.
   */
  public final Provider<CheckEANFormatUseCase> productScanInteractorProvider;

  public DallaBexScannerViewModelFactory(Provider<SavedStateHandle> handleProvider,
      Provider<GetProductScanUseCase> getProductScanUseCaseProvider,
      Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider,
      Provider<CheckEANFormatUseCase> productScanInteractorProvider) {
    this.handleProvider = handleProvider;
    this.getProductScanUseCaseProvider = getProductScanUseCaseProvider;
    this.extractScannedDataUseCaseProvider = extractScannedDataUseCaseProvider;
    this.productScanInteractorProvider = productScanInteractorProvider;
  }

  @Override
  public DallaBexScannerViewModel get() {
    // Arguments follow the constructor's order: handle, product scan use case, extract use case,
    // then the EAN format check. If any provider throws, the exception propagates and no view
    // model is built.
    return newInstance(handleProvider.get(), getProductScanUseCaseProvider.get(), extractScannedDataUseCaseProvider.get(), productScanInteractorProvider.get());
  }

  public static DallaBexScannerViewModelFactory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetProductScanUseCase> getProductScanUseCaseProvider,
      Provider<ExtractScannedDataUseCase> extractScannedDataUseCaseProvider,
      Provider<CheckEANFormatUseCase> productScanInteractorProvider) {
    return new DallaBexScannerViewModelFactory(handleProvider, getProductScanUseCaseProvider, extractScannedDataUseCaseProvider, productScanInteractorProvider);
  }

  public static DallaBexScannerViewModel newInstance(SavedStateHandle handle,
      GetProductScanUseCase getProductScanUseCase,
      ExtractScannedDataUseCase extractScannedDataUseCase, CheckEANFormatUseCase productScanInteractor) {
    // Takes values that are already resolved, so callers holding instances instead of providers
    // can build the view model directly.
    return new DallaBexScannerViewModel(handle, getProductScanUseCase, extractScannedDataUseCase, productScanInteractor);
  }
}
