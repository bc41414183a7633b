/*
 * Produces CheckoutStep1AdditionalViewModel objects for Dagger from eight providers: basket
 * deletion, current-basket observation, offer slots, adding offers, a boolean basket interactor,
 * the additional-order context, basket lists and step-1 analytics. The constructor or create keeps
 * them in final fields. get resolves them and forwards the values to newInstance, which calls the
 * view model constructor. newInstance also accepts already-built dependencies for callers that
 * have no providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import presentation.checkout.basketlists.BasketListsProvider;

import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BooleanBasketInteractor;
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase;
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutStep1AdditionalOrderAnalyticsViewModel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.basket2.OfferSlotUseCase;

import ordercontext.GetAdditionalOrderContextUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutStep1AdditionalViewModelFactory implements Factory<CheckoutStep1AdditionalViewModel> {
  /**
   * The provider fields are final and only read by get. The factory holds no other state, so one
   * instance can serve any number of get calls.
   */
  public final Provider<BasketDeleteInteractor> deleteBasketInteractorProvider;

  public final Provider<ObserveCurrentBasketUseCase> observeCurrentBasketUseCaseProvider;

  public final Provider<OfferSlotUseCase> offerSlotUseCaseProvider;

  public final Provider<AddOfferToBasket> addOfferToBasketProvider;

  public final Provider<BooleanBasketInteractor> booleanBasketInteractorProvider;

  public final Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider;

  /**
   * Wraps a BasketListsProvider dependency in a Provider, so it is unwrapped once per get call
   * like the other fields.
   */
  public final Provider<BasketListsProvider> basketListsProviderProvider;

  public final Provider<CheckoutStep1AdditionalOrderAnalyticsViewModel> analyticsViewModelProvider;

  /**
   * Stores the providers without calling any of them. No dependency exists until get runs.
   */
  public CheckoutStep1AdditionalViewModelFactory(
      Provider<BasketDeleteInteractor> deleteBasketInteractorProvider,
      Provider<ObserveCurrentBasketUseCase> observeCurrentBasketUseCaseProvider,
      Provider<OfferSlotUseCase> offerSlotUseCaseProvider,
      Provider<AddOfferToBasket> addOfferToBasketProvider,
      Provider<BooleanBasketInteractor> booleanBasketInteractorProvider,
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider,
      Provider<BasketListsProvider> basketListsProviderProvider,
      Provider<CheckoutStep1AdditionalOrderAnalyticsViewModel> analyticsViewModelProvider) {
    this.deleteBasketInteractorProvider = deleteBasketInteractorProvider;
    this.observeCurrentBasketUseCaseProvider = observeCurrentBasketUseCaseProvider;
    this.offerSlotUseCaseProvider = offerSlotUseCaseProvider;
    this.addOfferToBasketProvider = addOfferToBasketProvider;
    this.booleanBasketInteractorProvider = booleanBasketInteractorProvider;
    this.getAdditionalOrderContextUseCaseProvider = getAdditionalOrderContextUseCaseProvider;
    this.basketListsProviderProvider = basketListsProviderProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  @Override
  public CheckoutStep1AdditionalViewModel get() {
    // Resolves all eight providers in constructor order, left to right, and builds a new view
    // model on each call. An exception from any provider ends the call before the remaining
    // providers are touched and before the constructor runs.
    return newInstance(deleteBasketInteractorProvider.get(), observeCurrentBasketUseCaseProvider.get(), offerSlotUseCaseProvider.get(), addOfferToBasketProvider.get(), booleanBasketInteractorProvider.get(), getAdditionalOrderContextUseCaseProvider.get(), basketListsProviderProvider.get(), analyticsViewModelProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and stores them unchanged. No
   * provider is resolved until get is called.
   */
  public static CheckoutStep1AdditionalViewModelFactory create(
      Provider<BasketDeleteInteractor> deleteBasketInteractorProvider,
      Provider<ObserveCurrentBasketUseCase> observeCurrentBasketUseCaseProvider,
      Provider<OfferSlotUseCase> offerSlotUseCaseProvider,
      Provider<AddOfferToBasket> addOfferToBasketProvider,
      Provider<BooleanBasketInteractor> booleanBasketInteractorProvider,
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider,
      Provider<BasketListsProvider> basketListsProviderProvider,
      Provider<CheckoutStep1AdditionalOrderAnalyticsViewModel> analyticsViewModelProvider) {
    return new CheckoutStep1AdditionalViewModelFactory(deleteBasketInteractorProvider, observeCurrentBasketUseCaseProvider, offerSlotUseCaseProvider, addOfferToBasketProvider, booleanBasketInteractorProvider, getAdditionalOrderContextUseCaseProvider, basketListsProviderProvider, analyticsViewModelProvider);
  }

  /**
   * Parameter order matches both the provider order in get and the
   * CheckoutStep1AdditionalViewModel constructor. A change to one of the three must be made in all
   * of them, or a dependency lands in the wrong slot.
   */
  public static CheckoutStep1AdditionalViewModel newInstance(
      BasketDeleteInteractor deleteBasketInteractor,
      ObserveCurrentBasketUseCase observeCurrentBasketUseCase, OfferSlotUseCase offerSlotUseCase,
      AddOfferToBasket addOfferToBasket, BooleanBasketInteractor booleanBasketInteractor,
      GetAdditionalOrderContextUseCase getAdditionalOrderContextUseCase,
      BasketListsProvider basketListsProvider,
      CheckoutStep1AdditionalOrderAnalyticsViewModel analyticsViewModel) {
    return new CheckoutStep1AdditionalViewModel(deleteBasketInteractor, observeCurrentBasketUseCase, offerSlotUseCase, addOfferToBasket, booleanBasketInteractor, getAdditionalOrderContextUseCase, basketListsProvider, analyticsViewModel);
  }
}
