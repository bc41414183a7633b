/*
 * Keeps providers for a ProductRepository, a GetSlotSliceUseCase and an ObserveBasketUseCase. All
 * three are resolved only inside get(), in that order, before newInstance() is called.
 * newInstance() forwards the three values by position to the use case constructor, so its
 * parameter order must match that constructor. create() is a static alias of the constructor.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.cysanex.fid.android.product.domain.repositories.ProductRepository;

/**
 * Builds a ProductGetMixedProductsFlowUseCase from a ProductRepository, a GetSlotSliceUseCase and an
 * ObserveBasketUseCase. Each get() returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetMixedProductsFlowUseCaseFactory implements Factory<ProductGetMixedProductsFlowUseCase> {
  /**
   * Typed with ProductRepository from the domain.repositories package.
   */
  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<GetSlotSliceUseCase> slotProvider;

  /**
   * Yields an ObserveBasketUseCase, a different type from the ObserveBasketListUseCase and
   * ObserveBasketGtinsUseCase in the same basket package.
   */
  public final Provider<ObserveBasketUseCase> basketProvider;

  public ProductGetMixedProductsFlowUseCaseFactory(Provider<ProductRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> slotProvider,
      Provider<ObserveBasketUseCase> basketProvider) {
    this.repositoryProvider = repositoryProvider;
    this.slotProvider = slotProvider;
    this.basketProvider = basketProvider;
  }

  public static ProductGetMixedProductsFlowUseCaseFactory create(
      Provider<ProductRepository> repositoryProvider, Provider<GetSlotSliceUseCase> slotProvider,
      Provider<ObserveBasketUseCase> basketProvider) {
    return new ProductGetMixedProductsFlowUseCaseFactory(repositoryProvider, slotProvider, basketProvider);
  }

  public static ProductGetMixedProductsFlowUseCase newInstance(ProductRepository repository,
      GetSlotSliceUseCase slot, ObserveBasketUseCase basket) {
    return new ProductGetMixedProductsFlowUseCase(repository, slot, basket);
  }

  @Override
  public ProductGetMixedProductsFlowUseCase get() {
    // An exception from any provider propagates out of get(), and the providers after it are
    // skipped.
    return newInstance(repositoryProvider.get(), slotProvider.get(), basketProvider.get());
  }
}
