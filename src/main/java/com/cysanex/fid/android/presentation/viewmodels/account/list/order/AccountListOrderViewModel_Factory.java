/*
 * Creates AccountListOrderViewModel from eight dependencies: an order products flow, a
 * connection-state observer, shopping-list add and remove use cases, basket content and offer-list
 * use cases, a basket error delegate, and the view model's SavedStateHandle. The constructor only
 * stores providers. get() resolves each provider in the view model's parameter order and passes
 * the results to newInstance, which invokes the constructor. create is the static entry for
 * building the factory from the same eight providers. newInstance also serves callers that already
 * hold resolved instances.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetOrderProductsFlowUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase;
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountListOrderViewModel_Factory implements Factory<AccountListOrderViewModel> {
  /**
   * One provider per constructor parameter, stored in that parameter's order. They are final and
   * set once, so a given factory always builds against the same providers.
   */
  private final Provider<GetOrderProductsFlowUseCase> getOrderProductsFlowUseCaseProvider;

  private final Provider<ObserveUserIsConnectedUseCase> observeUserIsConnectedUseCaseProvider;

  /**
   * Adding and removing shopping-list products are separate dependencies, so both must be bound
   * for the view model to be built.
   */
  private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;

  private final Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider;

  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<AddBasketOfferListUseCase> addBasketOfferListUseCaseProvider;

  /**
   * BasketErrorDelegate comes from the product list package rather than from a use case, yet it is
   * injected like the others.
   */
  private final Provider<BasketErrorDelegate> basketErrorDelegateProvider;

  /**
   * SavedStateHandle is resolved on each get() call. Hilt's view model component supplies a handle
   * tied to the view model being created, which is why it arrives through a provider rather than
   * as a shared object.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountListOrderViewModel_Factory(
      Provider<GetOrderProductsFlowUseCase> getOrderProductsFlowUseCaseProvider,
      Provider<ObserveUserIsConnectedUseCase> observeUserIsConnectedUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<AddBasketOfferListUseCase> addBasketOfferListUseCaseProvider,
      Provider<BasketErrorDelegate> basketErrorDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getOrderProductsFlowUseCaseProvider = getOrderProductsFlowUseCaseProvider;
    this.observeUserIsConnectedUseCaseProvider = observeUserIsConnectedUseCaseProvider;
    this.addProductToShoppingListUseCaseProvider = addProductToShoppingListUseCaseProvider;
    this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.addBasketOfferListUseCaseProvider = addBasketOfferListUseCaseProvider;
    this.basketErrorDelegateProvider = basketErrorDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountListOrderViewModel get() {
    // All eight providers are queried on each call, in constructor order. Since each has a
    // distinct type, a reordered constructor surfaces as a compile error here and in newInstance.
    return newInstance(getOrderProductsFlowUseCaseProvider.get(), observeUserIsConnectedUseCaseProvider.get(), addProductToShoppingListUseCaseProvider.get(), removeProductFromShoppingListUseCaseProvider.get(), updateBasketContentUseCaseProvider.get(), addBasketOfferListUseCaseProvider.get(), basketErrorDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static AccountListOrderViewModel_Factory create(
      Provider<GetOrderProductsFlowUseCase> getOrderProductsFlowUseCaseProvider,
      Provider<ObserveUserIsConnectedUseCase> observeUserIsConnectedUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<AddBasketOfferListUseCase> addBasketOfferListUseCaseProvider,
      Provider<BasketErrorDelegate> basketErrorDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountListOrderViewModel_Factory(getOrderProductsFlowUseCaseProvider, observeUserIsConnectedUseCaseProvider, addProductToShoppingListUseCaseProvider, removeProductFromShoppingListUseCaseProvider, updateBasketContentUseCaseProvider, addBasketOfferListUseCaseProvider, basketErrorDelegateProvider, savedStateHandleProvider);
  }

  /**
   * This is the only place the view model constructor is called; get() funnels through it. Keeping
   * the argument order identical to the constructor is what makes the two agree.
   */
  public static AccountListOrderViewModel newInstance(
      GetOrderProductsFlowUseCase getOrderProductsFlowUseCase,
      ObserveUserIsConnectedUseCase observeUserIsConnectedUseCase,
      AddProductToShoppingListUseCase addProductToShoppingListUseCase,
      RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase,
      UpdateBasketContentUseCase updateBasketContentUseCase,
      AddBasketOfferListUseCase addBasketOfferListUseCase, BasketErrorDelegate basketErrorDelegate,
      SavedStateHandle savedStateHandle) {
    return new AccountListOrderViewModel(getOrderProductsFlowUseCase, observeUserIsConnectedUseCase, addProductToShoppingListUseCase, removeProductFromShoppingListUseCase, updateBasketContentUseCase, addBasketOfferListUseCase, basketErrorDelegate, savedStateHandle);
  }
}
