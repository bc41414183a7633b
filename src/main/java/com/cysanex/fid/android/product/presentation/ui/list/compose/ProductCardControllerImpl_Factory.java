/*
 * Builds ProductCardControllerImpl instances for Dagger from three use cases: one that updates
 * basket contents, one that adds a product to the shopping list and one that removes it. The
 * factory keeps a Provider for each dependency. get() asks each provider for its value and passes
 * the three results to newInstance, which calls the constructor, so the argument order in get()
 * must match newInstance's parameter order. create() is the static way to wrap the providers in a
 * factory.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose;

import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductCardControllerImpl_Factory implements Factory<ProductCardControllerImpl> {
  /**
   * Each provider field is assigned once in the constructor and read on every get(); none of them
   * is null-checked here.
   */
  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider;

  private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;

  public ProductCardControllerImpl_Factory(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider) {
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
    this.addProductToShoppingListUseCaseProvider = addProductToShoppingListUseCaseProvider;
  }

  @Override
  public ProductCardControllerImpl get() {
    // Every call resolves all three providers again and constructs a fresh controller, so whether
    // the use cases are shared depends only on how the providers are scoped.
    return newInstance(updateBasketContentUseCaseProvider.get(), removeProductFromShoppingListUseCaseProvider.get(), addProductToShoppingListUseCaseProvider.get());
  }

  public static ProductCardControllerImpl_Factory create(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider) {
    return new ProductCardControllerImpl_Factory(updateBasketContentUseCaseProvider, removeProductFromShoppingListUseCaseProvider, addProductToShoppingListUseCaseProvider);
  }

  /**
   * Static so that code already holding the use cases can build a controller without a factory or
   * any providers.
   */
  public static ProductCardControllerImpl newInstance(
      UpdateBasketContentUseCase updateBasketContentUseCase,
      RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase,
      AddProductToShoppingListUseCase addProductToShoppingListUseCase) {
    return new ProductCardControllerImpl(updateBasketContentUseCase, removeProductFromShoppingListUseCase, addProductToShoppingListUseCase);
  }
}
