/*
 * Builds the order list view model for Dagger from eight providers: the order items use case, a
 * boolean suspend flow, the order history repository, the add and remove shopping list use cases,
 * the add offer and update products basket interactors, and a SavedStateHandle. The constructor
 * only stores the providers. Each get call reads all eight in constructor order and passes them to
 * newInstance, which calls the view model constructor. Several field names do not match their
 * types, so the eight parameters line up by position, not by name.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order;

import androidx.lifecycle.SavedStateHandle;

import app.basket2.OrderHistoryRepository;
import app.basket2.OrderItemsUseCase;
import app.flow.AddProductToShoppingListUseCase;
import app.flow.RemoveProductFromShoppingListUseCase;

import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketProducts;
import com.cysanex.fid.android.domain.interactors.user.BooleanSuspendFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountListOrderViewModelFactory implements Factory<AccountListOrderViewModel> {
  /**
   * Despite its name, this provider supplies the order items use case, the first constructor
   * argument.
   */
  public final Provider<OrderItemsUseCase> accountRepositoryProvider;

  /**
   * Supplies a BooleanSuspendFlow, the second constructor argument.
   */
  public final Provider<BooleanSuspendFlow> userInteractorProvider;

  /**
   * Supplies the order history repository, the third constructor argument.
   */
  public final Provider<OrderHistoryRepository> orderHistoryProvider;

  /**
   * Despite its name, this supplies the add product to shopping list use case, the fourth
   * argument.
   */
  public final Provider<AddProductToShoppingListUseCase> basketRepositoryProvider;

  /**
   * Despite its name, this supplies the remove product from shopping list use case, the fifth
   * argument.
   */
  public final Provider<RemoveProductFromShoppingListUseCase> basketSessionProvider;

  /**
   * Supplies the add offer to basket interactor, the sixth argument.
   */
  public final Provider<AddOfferToBasket> basketUpdateProvider;

  /**
   * Supplies the update basket products interactor, the seventh argument.
   */
  public final Provider<UpdateBasketProducts> basketInteractorProvider;

  /**
   * Supplies the SavedStateHandle that Hilt creates for each view model, so saved state is tied to
   * this view model instance.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory builds no
   * dependency.
   */
  public AccountListOrderViewModelFactory(Provider<OrderItemsUseCase> accountRepositoryProvider,
      Provider<BooleanSuspendFlow> userInteractorProvider,
      Provider<OrderHistoryRepository> orderHistoryProvider,
      Provider<AddProductToShoppingListUseCase> basketRepositoryProvider,
      Provider<RemoveProductFromShoppingListUseCase> basketSessionProvider,
      Provider<AddOfferToBasket> basketUpdateProvider,
      Provider<UpdateBasketProducts> basketInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.orderHistoryProvider = orderHistoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketSessionProvider = basketSessionProvider;
    this.basketUpdateProvider = basketUpdateProvider;
    this.basketInteractorProvider = basketInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountListOrderViewModel get() {
    // All eight providers are called once per view model, in constructor order; an exception from
    // any one of them stops the build.
    return newInstance(accountRepositoryProvider.get(), userInteractorProvider.get(), orderHistoryProvider.get(), basketRepositoryProvider.get(), basketSessionProvider.get(), basketUpdateProvider.get(), basketInteractorProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; since all eight types differ, a
   * mismatch fails to compile.
   */
  public static AccountListOrderViewModelFactory create(
      Provider<OrderItemsUseCase> accountRepositoryProvider,
      Provider<BooleanSuspendFlow> userInteractorProvider,
      Provider<OrderHistoryRepository> orderHistoryProvider,
      Provider<AddProductToShoppingListUseCase> basketRepositoryProvider,
      Provider<RemoveProductFromShoppingListUseCase> basketSessionProvider,
      Provider<AddOfferToBasket> basketUpdateProvider,
      Provider<UpdateBasketProducts> basketInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountListOrderViewModelFactory(accountRepositoryProvider, userInteractorProvider, orderHistoryProvider, basketRepositoryProvider, basketSessionProvider, basketUpdateProvider, basketInteractorProvider, savedStateHandleProvider);
  }

  /**
   * Passes the eight values straight to the view model constructor without checks. The parameter
   * names follow the factory fields, not the types they hold.
   */
  public static AccountListOrderViewModel newInstance(OrderItemsUseCase accountRepository,
      BooleanSuspendFlow userInteractor, OrderHistoryRepository orderHistory,
      AddProductToShoppingListUseCase basketRepository,
      RemoveProductFromShoppingListUseCase basketSession, AddOfferToBasket basketUpdate,
      UpdateBasketProducts basketInteractor, SavedStateHandle savedStateHandle) {
    return new AccountListOrderViewModel(accountRepository, userInteractor, orderHistory, basketRepository, basketSession, basketUpdate, basketInteractor, savedStateHandle);
  }
}
