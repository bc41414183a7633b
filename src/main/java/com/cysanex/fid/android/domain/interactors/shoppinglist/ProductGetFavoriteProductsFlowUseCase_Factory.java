/*
 * Dagger-generated factory for the favourite-products flow use case, which depends on a shopping
 * list repository and a slot-slice use case. The two providers are stored at construction and
 * resolved inside each get(), after which newInstance passes them to the constructor in a fixed
 * order.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist;

import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetFavoriteProductsFlowUseCase_Factory implements Factory<ProductGetFavoriteProductsFlowUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  public ProductGetFavoriteProductsFlowUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
  }

  @Override
  public ProductGetFavoriteProductsFlowUseCase get() {
    // Repository is resolved first and slot-slice second, matching newInstance's parameters; every
    // call produces a new use case object.
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get());
  }

  public static ProductGetFavoriteProductsFlowUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    return new ProductGetFavoriteProductsFlowUseCase_Factory(repositoryProvider, getSlotSliceUseCaseProvider);
  }

  public static ProductGetFavoriteProductsFlowUseCase newInstance(
      ShoppingListRepository repository, GetSlotSliceUseCase getSlotSliceUseCase) {
    // Direct constructor call with already-resolved dependencies, usable without a factory
    // instance or providers.
    return new ProductGetFavoriteProductsFlowUseCase(repository, getSlotSliceUseCase);
  }
}
