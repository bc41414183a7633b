/*
 * Builds DallaBexProductDetailsViewModel for Dagger from two cache use cases: the one that reads
 * the scanned product and the one that clears it. The generated component calls create() once with
 * a provider for each. It then calls get() whenever it needs a view model. get() asks both
 * providers and hands the results to newInstance, which is the only place the constructor is
 * called.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details;

import com.cysanex.fid.android.scan.domain.interactors.ClearScannedProductFromCacheUseCase;
import com.cysanex.fid.android.scan.domain.interactors.GetScannedProductInCacheUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DallaBexProductDetailsViewModel_Factory implements Factory<DallaBexProductDetailsViewModel> {
  private final Provider<GetScannedProductInCacheUseCase> getScannedProductInCacheUseCaseProvider;
  private final Provider<ClearScannedProductFromCacheUseCase> clearScannedProductFromCacheUseCaseProvider;

  public DallaBexProductDetailsViewModel_Factory(Provider<GetScannedProductInCacheUseCase> getScannedProductInCacheUseCaseProvider, Provider<ClearScannedProductFromCacheUseCase> clearScannedProductFromCacheUseCaseProvider) {
    this.getScannedProductInCacheUseCaseProvider = getScannedProductInCacheUseCaseProvider;
    this.clearScannedProductFromCacheUseCaseProvider = clearScannedProductFromCacheUseCaseProvider;
  }

  @Override
  public DallaBexProductDetailsViewModel get() {
    // The providers are asked on every call, so the factory keeps nothing between view models.
    // Whether a use case instance is shared depends on how its provider is scoped.
    return newInstance(getScannedProductInCacheUseCaseProvider.get(), clearScannedProductFromCacheUseCaseProvider.get());
  }

  public static DallaBexProductDetailsViewModel_Factory create(Provider<GetScannedProductInCacheUseCase> getScannedProductInCacheUseCaseProvider, Provider<ClearScannedProductFromCacheUseCase> clearScannedProductFromCacheUseCaseProvider) {
    return new DallaBexProductDetailsViewModel_Factory(getScannedProductInCacheUseCaseProvider, clearScannedProductFromCacheUseCaseProvider);
  }

  public static DallaBexProductDetailsViewModel newInstance(GetScannedProductInCacheUseCase getScannedProductInCacheUseCase, ClearScannedProductFromCacheUseCase clearScannedProductFromCacheUseCase) {
    return new DallaBexProductDetailsViewModel(getScannedProductInCacheUseCase, clearScannedProductFromCacheUseCase);
  }
}
