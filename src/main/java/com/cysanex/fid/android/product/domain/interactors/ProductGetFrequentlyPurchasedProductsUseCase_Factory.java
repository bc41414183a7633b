/*
 * Supplies ProductGetFrequentlyPurchasedProductsUseCase to Dagger. It holds one provider for the
 * products management repository and one for the slot slice use case, then builds a fresh use case
 * from them on each get() call. The constructor and create only store the providers, so neither
 * dependency is resolved until get() runs.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetFrequentlyPurchasedProductsUseCase_Factory implements Factory<ProductGetFrequentlyPurchasedProductsUseCase> {
  private final Provider<ProductsManagementRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  public ProductGetFrequentlyPurchasedProductsUseCase_Factory(
      Provider<ProductsManagementRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
  }

  @Override
  public ProductGetFrequentlyPurchasedProductsUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the slot
    // slice provider. Both results go to newInstance. Nothing is cached here, so each call yields
    // a new use case, and any sharing of the dependencies is up to the providers.
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get());
  }

  public static ProductGetFrequentlyPurchasedProductsUseCase_Factory create(
      Provider<ProductsManagementRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    return new ProductGetFrequentlyPurchasedProductsUseCase_Factory(repositoryProvider, getSlotSliceUseCaseProvider);
  }

  public static ProductGetFrequentlyPurchasedProductsUseCase newInstance(
      ProductsManagementRepository repository, GetSlotSliceUseCase getSlotSliceUseCase) {
    return new ProductGetFrequentlyPurchasedProductsUseCase(repository, getSlotSliceUseCase);
  }
}
