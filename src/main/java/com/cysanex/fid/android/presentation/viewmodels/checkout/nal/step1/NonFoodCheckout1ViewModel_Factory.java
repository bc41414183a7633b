/*
 * Builds NonFoodCheckout1ViewModel objects for Dagger from fourteen providers covering basket,
 * promotion, account and address-tunnel dependencies. The constructor and the static create() only
 * store the providers without calling them. get() calls each provider once, in constructor order,
 * and forwards the fourteen values to the static newInstance, which invokes the view model
 * constructor. Callers that already hold the values can call newInstance directly and skip the
 * providers. Each get() makes a new view model, while whether the dependencies themselves are
 * shared depends on how each provider was bound.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1;

import app.basket2.BasketItemQuantityUseCase;
import app.basket2.BasketItemUseCase;
import app.basket2.BasketReferenceUseCase;

import domain.usecases.GetStoreServiceTypeSelectedUseCase;

import app.account4.AccountRepository;

import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode;
import com.cysanex.fid.android.domain.interactors.basket.BasketProvider;
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus;
import com.cysanex.fid.android.domain.interactors.basket.ClearBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketAndOffersUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase;
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor;
import com.cysanex.fid.android.domain.interactors.product.list.UpdateBasketUseCase;

import addresstunnel.AddressTunnelDataProvider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata and ScopeMetadata record that this binding has no qualifier and no
 * scope, unlike the key-set factory, whose QualifierMetadata names HiltViewModelMap.KeySet.
 */
@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class NonFoodCheckout1ViewModel_Factory implements Factory<NonFoodCheckout1ViewModel> {
  public final Provider<UpdateBasketUseCase> updateBasketUseCase;

  public final Provider<ObserveBasketAndOffersUseCase> observeBasketAndOffersUseCase;

  /**
   * Dagger fills each provider by its type argument, not by the field name, so the type is what
   * decides which binding arrives here.
   */
  public final Provider<BasketItemQuantityUseCase> checkoutDataProvider;

  public final Provider<BasketReferenceUseCase> addressProvider;

  public final Provider<BasketItemUseCase> deliveryProvider;

  public final Provider<ClearBasketUseCase> basketStateProvider;

  public final Provider<BookingStatus> basketRepositoryProvider;

  /**
   * This GetStoreServiceTypeSelectedUseCase is imported from the domain.usecases package, a
   * different class from the interactors.service type of the same simple name that the
   * baskets-list factory takes, so a binding for one does not satisfy the other.
   */
  public final Provider<GetStoreServiceTypeSelectedUseCase> preferencesProvider;

  public final Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCase;

  public final Provider<BasketProvider> basketOffersProvider;

  public final Provider<AccountRepository> analyticsProvider;

  public final Provider<AddressTunnelDataProvider> resourceProvider;

  public final Provider<ApplyPromotionCode> basketCalculatorProvider;

  public final Provider<StringBasketInteractor> basketStateHolderProvider;

  /**
   * Stores each provider without calling it, so building the factory creates none of the
   * dependencies; a null provider goes unnoticed until get() dereferences it and throws
   * NullPointerException.
   */
  public NonFoodCheckout1ViewModel_Factory(Provider<UpdateBasketUseCase> updateBasketUseCase,
      Provider<ObserveBasketAndOffersUseCase> observeBasketAndOffersUseCase,
      Provider<BasketItemQuantityUseCase> checkoutDataProvider,
      Provider<BasketReferenceUseCase> addressProvider,
      Provider<BasketItemUseCase> deliveryProvider,
      Provider<ClearBasketUseCase> basketStateProvider,
      Provider<BookingStatus> basketRepositoryProvider,
      Provider<GetStoreServiceTypeSelectedUseCase> preferencesProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCase,
      Provider<BasketProvider> basketOffersProvider,
      Provider<AccountRepository> analyticsProvider,
      Provider<AddressTunnelDataProvider> resourceProvider,
      Provider<ApplyPromotionCode> basketCalculatorProvider,
      Provider<StringBasketInteractor> basketStateHolderProvider) {
    this.updateBasketUseCase = updateBasketUseCase;
    this.observeBasketAndOffersUseCase = observeBasketAndOffersUseCase;
    this.checkoutDataProvider = checkoutDataProvider;
    this.addressProvider = addressProvider;
    this.deliveryProvider = deliveryProvider;
    this.basketStateProvider = basketStateProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.showPreparationFeesUseCase = showPreparationFeesUseCase;
    this.basketOffersProvider = basketOffersProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
    this.basketStateHolderProvider = basketStateHolderProvider;
  }

  @Override
  public NonFoodCheckout1ViewModel get() {
    // Java evaluates these fourteen get() calls left to right, so dependencies are requested in
    // constructor order; the order must match newInstance's parameters position by position,
    // because arguments are bound by position rather than by name.
    return newInstance(updateBasketUseCase.get(), observeBasketAndOffersUseCase.get(), checkoutDataProvider.get(), addressProvider.get(), deliveryProvider.get(), basketStateProvider.get(), basketRepositoryProvider.get(), preferencesProvider.get(), showPreparationFeesUseCase.get(), basketOffersProvider.get(), analyticsProvider.get(), resourceProvider.get(), basketCalculatorProvider.get(), basketStateHolderProvider.get());
  }

  /**
   * Static entry point for generated component code; it returns a new factory on each call, unlike
   * the key-set factories, whose create() hands back one shared instance.
   */
  public static NonFoodCheckout1ViewModel_Factory create(
      Provider<UpdateBasketUseCase> updateBasketUseCase,
      Provider<ObserveBasketAndOffersUseCase> observeBasketAndOffersUseCase,
      Provider<BasketItemQuantityUseCase> checkoutDataProvider,
      Provider<BasketReferenceUseCase> addressProvider,
      Provider<BasketItemUseCase> deliveryProvider,
      Provider<ClearBasketUseCase> basketStateProvider,
      Provider<BookingStatus> basketRepositoryProvider,
      Provider<GetStoreServiceTypeSelectedUseCase> preferencesProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCase,
      Provider<BasketProvider> basketOffersProvider,
      Provider<AccountRepository> analyticsProvider,
      Provider<AddressTunnelDataProvider> resourceProvider,
      Provider<ApplyPromotionCode> basketCalculatorProvider,
      Provider<StringBasketInteractor> basketStateHolderProvider) {
    return new NonFoodCheckout1ViewModel_Factory(updateBasketUseCase, observeBasketAndOffersUseCase, checkoutDataProvider, addressProvider, deliveryProvider, basketStateProvider, basketRepositoryProvider, preferencesProvider, showPreparationFeesUseCase, basketOffersProvider, analyticsProvider, resourceProvider, basketCalculatorProvider, basketStateHolderProvider);
  }

  /**
   * Lets callers that already hold all fourteen values build the view model without providers;
   * get() also ends here, so the view model constructor is called from this one place.
   */
  public static NonFoodCheckout1ViewModel newInstance(UpdateBasketUseCase updateBasketUseCase,
      ObserveBasketAndOffersUseCase observeBasketAndOffersUseCase,
      BasketItemQuantityUseCase checkoutDataProvider, BasketReferenceUseCase addressProvider,
      BasketItemUseCase deliveryProvider, ClearBasketUseCase basketStateProvider,
      BookingStatus basketRepositoryProvider, GetStoreServiceTypeSelectedUseCase preferencesProvider,
      ShowPreparationFeesUseCase showPreparationFeesUseCase, BasketProvider basketOffersProvider,
      AccountRepository analyticsProvider, AddressTunnelDataProvider resourceProvider,
      ApplyPromotionCode basketCalculatorProvider, StringBasketInteractor basketStateHolderProvider) {
    return new NonFoodCheckout1ViewModel(updateBasketUseCase, observeBasketAndOffersUseCase, checkoutDataProvider, addressProvider, deliveryProvider, basketStateProvider, basketRepositoryProvider, preferencesProvider, showPreparationFeesUseCase, basketOffersProvider, analyticsProvider, resourceProvider, basketCalculatorProvider, basketStateHolderProvider);
  }
}
