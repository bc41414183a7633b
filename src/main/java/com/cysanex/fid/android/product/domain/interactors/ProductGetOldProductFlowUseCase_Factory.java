/*
 * Supplies ProductGetOldProductFlowUseCase to Dagger, using the same three dependencies as the
 * mixed products flow factory: the product repository, the slot slice use case and the
 * basket-observing use case. Providers are captured at construction and resolved only inside
 * get(), which feeds them to newInstance. That static method is the single place the use case
 * constructor is called. A change to the constructor's parameters therefore needs matching changes
 * there and in get() and create.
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
public final class ProductGetOldProductFlowUseCase_Factory implements Factory<ProductGetOldProductFlowUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  private final Provider<ObserveBasketUseCase> observeBasketUseCaseProvider;

  public ProductGetOldProductFlowUseCase_Factory(Provider<ProductRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.observeBasketUseCaseProvider = observeBasketUseCaseProvider;
  }

  @Override
  public ProductGetOldProductFlowUseCase get() {
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get(), observeBasketUseCaseProvider.get());
  }

  public static ProductGetOldProductFlowUseCase_Factory create(
      Provider<ProductRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider) {
    // Equivalent to calling the constructor; it adds no caching or checks on the providers.
    return new ProductGetOldProductFlowUseCase_Factory(repositoryProvider, getSlotSliceUseCaseProvider, observeBasketUseCaseProvider);
  }

  public static ProductGetOldProductFlowUseCase newInstance(ProductRepository repository,
      GetSlotSliceUseCase getSlotSliceUseCase, ObserveBasketUseCase observeBasketUseCase) {
    return new ProductGetOldProductFlowUseCase(repository, getSlotSliceUseCase, observeBasketUseCase);
  }
}
