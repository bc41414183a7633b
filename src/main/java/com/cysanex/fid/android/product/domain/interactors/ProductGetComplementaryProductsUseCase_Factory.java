/*
 * Creates ProductGetComplementaryProductsUseCase from four providers. The constructor stores them,
 * and get() resolves each once per call and passes the results to newInstance, which invokes the
 * use case constructor. create builds a new factory around the providers, while newInstance takes
 * dependencies that are already resolved.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetComplementaryProductsUseCase_Factory implements Factory<ProductGetComplementaryProductsUseCase> {
  private final Provider<ProductsManagementRepository> repositoryProvider;

  /**
   * The field is named serviceSelectionUseCaseProvider, while newInstance names the matching
   * parameter getServiceSelectionUseCase. Both fill the same GetServiceSelectionUseCase slot.
   */
  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  private final Provider<ObserveBasketUseCase> observeBasketUseCaseProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  public ProductGetComplementaryProductsUseCase_Factory(
      Provider<ProductsManagementRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.observeBasketUseCaseProvider = observeBasketUseCaseProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
  }

  @Override
  public ProductGetComplementaryProductsUseCase get() {
    // Every get() resolves all four providers again, in declaration order, and constructs a fresh
    // use case. The factory caches neither the dependencies nor the result.
    return newInstance(repositoryProvider.get(), serviceSelectionUseCaseProvider.get(), observeBasketUseCaseProvider.get(), getSlotSliceUseCaseProvider.get());
  }

  public static ProductGetComplementaryProductsUseCase_Factory create(
      Provider<ProductsManagementRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    // Wraps the given providers without calling them, so no dependency is built until get() runs
    // on the returned factory.
    return new ProductGetComplementaryProductsUseCase_Factory(repositoryProvider, serviceSelectionUseCaseProvider, observeBasketUseCaseProvider, getSlotSliceUseCaseProvider);
  }

  public static ProductGetComplementaryProductsUseCase newInstance(
      ProductsManagementRepository repository,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      ObserveBasketUseCase observeBasketUseCase, GetSlotSliceUseCase getSlotSliceUseCase) {
    // The argument order must match the use case constructor: repository, service selection,
    // basket observer, slot slice. Two of these types would be needed in swapped places for a
    // mix-up to compile, and they are not.
    return new ProductGetComplementaryProductsUseCase(repository, getServiceSelectionUseCase, observeBasketUseCase, getSlotSliceUseCase);
  }
}
