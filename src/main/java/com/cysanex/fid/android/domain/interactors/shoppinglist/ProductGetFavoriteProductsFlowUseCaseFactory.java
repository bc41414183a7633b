/*
 * Produces ProductGetFavoriteProductsFlowUseCase objects from a ShoppingListRepository and a
 * SlotIdInteractor. Both come in as providers through the constructor or create(). get() resolves
 * the repository and then the slot interactor, and newInstance passes them to the use case
 * constructor in that order.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist;

import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor;
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetFavoriteProductsFlowUseCaseFactory implements Factory<ProductGetFavoriteProductsFlowUseCase> {
  public final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  /**
   * Supplies the SlotIdInteractor, the second use case argument.
   */
  public final Provider<SlotIdInteractor> slotProvider;

  public ProductGetFavoriteProductsFlowUseCaseFactory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SlotIdInteractor> slotProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.slotProvider = slotProvider;
  }

  @Override
  public ProductGetFavoriteProductsFlowUseCase get() {
    // Each call yields a new use case, and the factory keeps no reference to it.
    return newInstance(shoppingListRepositoryProvider.get(), slotProvider.get());
  }

  public static ProductGetFavoriteProductsFlowUseCaseFactory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SlotIdInteractor> slotProvider) {
    return new ProductGetFavoriteProductsFlowUseCaseFactory(shoppingListRepositoryProvider, slotProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static ProductGetFavoriteProductsFlowUseCase newInstance(
      ShoppingListRepository shoppingListRepository, SlotIdInteractor slotIdInteractor) {
    return new ProductGetFavoriteProductsFlowUseCase(shoppingListRepository, slotIdInteractor);
  }
}
