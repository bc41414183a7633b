/*
 * Builds PlpXsControllerImpl instances for Dagger from three use cases: one that updates basket
 * contents, one that adds a product to the shopping list and one that removes it. A Provider is
 * stored for each dependency. get() resolves all three and hands them to newInstance, which calls
 * the controller's constructor in the same order. create() wraps a set of providers in a new
 * factory.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.xs;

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
public final class PlpXsControllerImpl_Factory implements Factory<PlpXsControllerImpl> {
  /**
   * Assigned once in the constructor and read on every get(); the constructor does not check for
   * null.
   */
  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider;

  private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;

  public PlpXsControllerImpl_Factory(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider) {
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
    this.addProductToShoppingListUseCaseProvider = addProductToShoppingListUseCaseProvider;
  }

  @Override
  public PlpXsControllerImpl get() {
    // Each call resolves the three providers anew and returns a new controller, so whether the use
    // cases are shared depends on the providers' scoping.
    return newInstance(updateBasketContentUseCaseProvider.get(), removeProductFromShoppingListUseCaseProvider.get(), addProductToShoppingListUseCaseProvider.get());
  }

  public static PlpXsControllerImpl_Factory create(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider) {
    return new PlpXsControllerImpl_Factory(updateBasketContentUseCaseProvider, removeProductFromShoppingListUseCaseProvider, addProductToShoppingListUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold concrete use cases and need no providers.
   */
  public static PlpXsControllerImpl newInstance(
      UpdateBasketContentUseCase updateBasketContentUseCase,
      RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase,
      AddProductToShoppingListUseCase addProductToShoppingListUseCase) {
    return new PlpXsControllerImpl(updateBasketContentUseCase, removeProductFromShoppingListUseCase, addProductToShoppingListUseCase);
  }
}
