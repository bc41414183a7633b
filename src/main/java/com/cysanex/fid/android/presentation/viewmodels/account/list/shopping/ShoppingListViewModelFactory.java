/*
 * Builds a ShoppingListViewModel from seven dependencies: shopping-list read and remove use cases,
 * an offer-to-basket interactor, a GTIN list use case, a user refresh interactor, an order history
 * repository and an AccountListShoppingViewModel. The providers are stored once at construction.
 * Every get() resolves all seven in declaration order and passes them by position to newInstance,
 * which calls the constructor. Most field names do not match the types they carry, so rely on the
 * generic type when rewiring.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping;

import app.basket2.GtinListUseCase;
import app.basket2.OrderHistoryRepository;
import app.flow.GetShoppingListUseCase;
import app.flow.RemoveProductFromShoppingListUseCase;

import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListViewModelFactory implements Factory<ShoppingListViewModel> {
  public final Provider<GetShoppingListUseCase> useCaseProvider;

  /**
   * Supplies the RemoveProductFromShoppingListUseCase, not a basket use case.
   */
  public final Provider<RemoveProductFromShoppingListUseCase> basketUseCaseProvider;

  public final Provider<AddOfferToBasket> basketInteractorProvider;

  /**
   * Supplies a GtinListUseCase; no offer type is involved.
   */
  public final Provider<GtinListUseCase> offerProvider;

  public final Provider<RefreshUserInteractor> userInteractorProvider;

  /**
   * Supplies the OrderHistoryRepository; no tracker type appears here.
   */
  public final Provider<OrderHistoryRepository> trackerProvider;

  /**
   * Supplies an AccountListShoppingViewModel, the same type ShoppingListAnalyticsFactoryProvider
   * produces; no navigator type is involved.
   */
  public final Provider<AccountListShoppingViewModel> navigatorProvider;

  public ShoppingListViewModelFactory(Provider<GetShoppingListUseCase> useCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> basketUseCaseProvider,
      Provider<AddOfferToBasket> basketInteractorProvider, Provider<GtinListUseCase> offerProvider,
      Provider<RefreshUserInteractor> userInteractorProvider,
      Provider<OrderHistoryRepository> trackerProvider,
      Provider<AccountListShoppingViewModel> navigatorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
    this.basketInteractorProvider = basketInteractorProvider;
    this.offerProvider = offerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ShoppingListViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. If one
    // of them throws, the later ones are never called and no view model is created.
    return newInstance(useCaseProvider.get(), basketUseCaseProvider.get(), basketInteractorProvider.get(), offerProvider.get(), userInteractorProvider.get(), trackerProvider.get(), navigatorProvider.get());
  }

  public static ShoppingListViewModelFactory create(
      Provider<GetShoppingListUseCase> useCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> basketUseCaseProvider,
      Provider<AddOfferToBasket> basketInteractorProvider, Provider<GtinListUseCase> offerProvider,
      Provider<RefreshUserInteractor> userInteractorProvider,
      Provider<OrderHistoryRepository> trackerProvider,
      Provider<AccountListShoppingViewModel> navigatorProvider) {
    return new ShoppingListViewModelFactory(useCaseProvider, basketUseCaseProvider, basketInteractorProvider, offerProvider, userInteractorProvider, trackerProvider, navigatorProvider);
  }

  /**
   * The argument order must match the ShoppingListViewModel constructor. All seven types differ,
   * so swapping two parameters fails to compile, which guards the positional wiring.
   */
  public static ShoppingListViewModel newInstance(GetShoppingListUseCase useCaseProvider,
      RemoveProductFromShoppingListUseCase basketUseCaseProvider,
      AddOfferToBasket basketInteractorProvider, GtinListUseCase offerProvider,
      RefreshUserInteractor userInteractorProvider, OrderHistoryRepository trackerProvider,
      AccountListShoppingViewModel navigatorProvider) {
    return new ShoppingListViewModel(useCaseProvider, basketUseCaseProvider, basketInteractorProvider, offerProvider, userInteractorProvider, trackerProvider, navigatorProvider);
  }
}
