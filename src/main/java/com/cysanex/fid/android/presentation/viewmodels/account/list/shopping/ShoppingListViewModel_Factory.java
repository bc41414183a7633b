/*
 * Creates ShoppingListViewModel objects from seven collaborators: use cases that read the shopping
 * list, remove a product from it, update the basket, observe favorites and check whether the user
 * is connected, plus the shopping-list analytics object and a basket error delegate. The
 * constructor or create fills one provider per collaborator. Each get call resolves all seven and
 * forwards them to newInstance. The resulting view model is the type that
 * ShoppingListViewModel_HiltModules binds into the ViewModel map.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping;

import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteFlowUseCase;
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListViewModel_Factory implements Factory<ShoppingListViewModel> {
  private final Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider;

  private final Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider;

  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<GetFavoriteFlowUseCase> getFavoriteFlowUseCaseProvider;

  private final Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  /**
   * AccountListShoppingAnalytics_Factory in this package produces this type, so it can back this
   * provider.
   */
  private final Provider<AccountListShoppingAnalytics> analyticsProvider;

  private final Provider<BasketErrorDelegate> basketErrorDelegateProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public ShoppingListViewModel_Factory(
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<GetFavoriteFlowUseCase> getFavoriteFlowUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<AccountListShoppingAnalytics> analyticsProvider,
      Provider<BasketErrorDelegate> basketErrorDelegateProvider) {
    this.getShoppingListUseCaseProvider = getShoppingListUseCaseProvider;
    this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.getFavoriteFlowUseCaseProvider = getFavoriteFlowUseCaseProvider;
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.basketErrorDelegateProvider = basketErrorDelegateProvider;
  }

  @Override
  public ShoppingListViewModel get() {
    // The arguments must stay in the same order as the ShoppingListViewModel constructor
    // parameters. The providers are read left to right, so one get call performs seven lookups and
    // returns a new view model. If one lookup throws, the view model is not built.
    return newInstance(getShoppingListUseCaseProvider.get(), removeProductFromShoppingListUseCaseProvider.get(), updateBasketContentUseCaseProvider.get(), getFavoriteFlowUseCaseProvider.get(), isUserConnectedUseCaseProvider.get(), analyticsProvider.get(), basketErrorDelegateProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call creates a separate factory holding the given
   * providers.
   */
  public static ShoppingListViewModel_Factory create(
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<GetFavoriteFlowUseCase> getFavoriteFlowUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<AccountListShoppingAnalytics> analyticsProvider,
      Provider<BasketErrorDelegate> basketErrorDelegateProvider) {
    return new ShoppingListViewModel_Factory(getShoppingListUseCaseProvider, removeProductFromShoppingListUseCaseProvider, updateBasketContentUseCaseProvider, getFavoriteFlowUseCaseProvider, isUserConnectedUseCaseProvider, analyticsProvider, basketErrorDelegateProvider);
  }

  /**
   * Builds the view model straight from already-resolved dependencies, with no provider involved,
   * and returns a new instance on every call.
   */
  public static ShoppingListViewModel newInstance(
      GetShoppingListUseCase getShoppingListUseCase,
      RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase,
      UpdateBasketContentUseCase updateBasketContentUseCase,
      GetFavoriteFlowUseCase getFavoriteFlowUseCase, IsUserConnectedUseCase isUserConnectedUseCase,
      AccountListShoppingAnalytics analytics, BasketErrorDelegate basketErrorDelegate) {
    return new ShoppingListViewModel(getShoppingListUseCase, removeProductFromShoppingListUseCase, updateBasketContentUseCase, getFavoriteFlowUseCase, isUserConnectedUseCase, analytics, basketErrorDelegate);
  }
}
