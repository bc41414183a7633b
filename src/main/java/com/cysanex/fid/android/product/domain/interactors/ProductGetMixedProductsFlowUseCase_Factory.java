/*
 * Supplies ProductGetMixedProductsFlowUseCase to Dagger from three providers: the product
 * repository, the slot slice use case and the basket-observing use case. The constructor and the
 * static create method only keep these providers. get() resolves all three in that order and
 * forwards them through newInstance, so a new use case is built per call. Whether the dependencies
 * are shared is left to the providers.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetMixedProductsFlowUseCase_Factory implements Factory<ProductGetMixedProductsFlowUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  private final Provider<ObserveBasketUseCase> observeBasketUseCaseProvider;

  public ProductGetMixedProductsFlowUseCase_Factory(Provider<ProductRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.observeBasketUseCaseProvider = observeBasketUseCaseProvider;
  }

  @Override
  public ProductGetMixedProductsFlowUseCase get() {
    // A null provider passed at construction surfaces here as a NullPointerException rather than
    // earlier, since nothing checks the providers when they are stored.
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get(), observeBasketUseCaseProvider.get());
  }

  public static ProductGetMixedProductsFlowUseCase_Factory create(
      Provider<ProductRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider) {
    return new ProductGetMixedProductsFlowUseCase_Factory(repositoryProvider, getSlotSliceUseCaseProvider, observeBasketUseCaseProvider);
  }

  /**
   * Takes ready dependencies in the same order as the use case constructor.
   */
  public static ProductGetMixedProductsFlowUseCase newInstance(ProductRepository repository,
      GetSlotSliceUseCase getSlotSliceUseCase, ObserveBasketUseCase observeBasketUseCase) {
    return new ProductGetMixedProductsFlowUseCase(repository, getSlotSliceUseCase, observeBasketUseCase);
  }
}
