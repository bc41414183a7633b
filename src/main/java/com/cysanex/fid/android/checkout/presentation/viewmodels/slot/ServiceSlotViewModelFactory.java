/*
 * Builds ServiceSlotViewModel instances from eighteen providers covering slot, basket, order,
 * store-service and remote-config use cases, plus analytics and a SavedStateHandle. Construction,
 * or create, only stores the providers. Each get() call pulls one value from every provider in a
 * fixed order and passes them to newInstance, which forwards them to the view model's constructor
 * in the same order. Fields are matched to parameters by position, so a field's name need not
 * reflect the type it holds, as with cacheProvider holding GetNearbyServices.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot;

import usecases.AuthToken;
import domain.usecases.ClearServiceSelectionUseCase;
import domain.usecases.GetNearbyServices;
import domain.usecases.GetServiceAvailability;
import domain.usecases.GetServiceSelectionUseCase;
import domain.usecases.GetStoreServices;
import domain.usecases.SetStoreService;
import app.remoteconfig.RemoteConfigEnabledUseCase;
import binding.BindingFragment;
import analytics.Analytics;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BasketSaveInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup;
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BookSlotUseCase;
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderOnline;
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceSlotViewModelFactory implements Factory<ServiceSlotViewModel> {
  /**
   * Each field keeps a provider, not a value, so no dependency is resolved before get() is called.
   */
  public final Provider<GetStoreServiceSlotUseCase> slotInteractorProvider;

  public final Provider<GetServiceSelectionUseCase> slotRepositoryProvider;

  public final Provider<BasketSaveInteractor> basketInteractorProvider;

  public final Provider<BasketUpdateInteractor> basketPricingProvider;

  public final Provider<BasketDeleteInteractor> basketTotalProvider;

  public final Provider<BookSlotUseCase> fulfilmentInteractorProvider;

  public final Provider<UpdateOrderOnline> orderInteractorProvider;

  public final Provider<GetNearbyServices> cacheProvider;

  public final Provider<GetServiceAvailability> cartProvider;

  public final Provider<BindingFragment> pricingProvider;

  public final Provider<AuthToken> couponProvider;

  public final Provider<SetStoreService> paymentProvider;

  public final Provider<GetStoreServices> accountProvider;

  public final Provider<ClearServiceSelectionUseCase> couponRepositoryProvider;

  public final Provider<RemoteConfigEnabledUseCase> storeProvider;

  public final Provider<BasketSuspendLookup> addressProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<SavedStateHandle> savedStateProvider;

  /**
   * Parameter order here, the field order, the argument order in get() and newInstance's parameter
   * order must all agree. Nothing is checked, so a null provider only fails when get() calls it.
   */
  public ServiceSlotViewModelFactory(Provider<GetStoreServiceSlotUseCase> slotInteractorProvider,
      Provider<GetServiceSelectionUseCase> slotRepositoryProvider,
      Provider<BasketSaveInteractor> basketInteractorProvider,
      Provider<BasketUpdateInteractor> basketPricingProvider,
      Provider<BasketDeleteInteractor> basketTotalProvider,
      Provider<BookSlotUseCase> fulfilmentInteractorProvider,
      Provider<UpdateOrderOnline> orderInteractorProvider, Provider<GetNearbyServices> cacheProvider,
      Provider<GetServiceAvailability> cartProvider, Provider<BindingFragment> pricingProvider,
      Provider<AuthToken> couponProvider, Provider<SetStoreService> paymentProvider,
      Provider<GetStoreServices> accountProvider,
      Provider<ClearServiceSelectionUseCase> couponRepositoryProvider,
      Provider<RemoteConfigEnabledUseCase> storeProvider,
      Provider<BasketSuspendLookup> addressProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.slotInteractorProvider = slotInteractorProvider;
    this.slotRepositoryProvider = slotRepositoryProvider;
    this.basketInteractorProvider = basketInteractorProvider;
    this.basketPricingProvider = basketPricingProvider;
    this.basketTotalProvider = basketTotalProvider;
    this.fulfilmentInteractorProvider = fulfilmentInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.cacheProvider = cacheProvider;
    this.cartProvider = cartProvider;
    this.pricingProvider = pricingProvider;
    this.couponProvider = couponProvider;
    this.paymentProvider = paymentProvider;
    this.accountProvider = accountProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.storeProvider = storeProvider;
    this.addressProvider = addressProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public ServiceSlotViewModel get() {
    // Asks all eighteen providers in turn before constructing anything, so an exception from any
    // of them leaves no view model. As a worked trace, the fifteenth value, storeProvider.get() of
    // type RemoteConfigEnabledUseCase, becomes newInstance's store parameter and then the
    // fifteenth constructor argument. The eighth, cacheProvider.get() of type GetNearbyServices,
    // becomes cache. Because every call re-queries the providers, whether two view models share a
    // dependency depends on how that provider is bound.
    return newInstance(slotInteractorProvider.get(), slotRepositoryProvider.get(), basketInteractorProvider.get(), basketPricingProvider.get(), basketTotalProvider.get(), fulfilmentInteractorProvider.get(), orderInteractorProvider.get(), cacheProvider.get(), cartProvider.get(), pricingProvider.get(), couponProvider.get(), paymentProvider.get(), accountProvider.get(), couponRepositoryProvider.get(), storeProvider.get(), addressProvider.get(), analyticsProvider.get(), savedStateProvider.get());
  }

  /**
   * Static counterpart of the constructor; every call returns a new factory and nothing is cached.
   */
  public static ServiceSlotViewModelFactory create(
      Provider<GetStoreServiceSlotUseCase> slotInteractorProvider,
      Provider<GetServiceSelectionUseCase> slotRepositoryProvider,
      Provider<BasketSaveInteractor> basketInteractorProvider,
      Provider<BasketUpdateInteractor> basketPricingProvider,
      Provider<BasketDeleteInteractor> basketTotalProvider,
      Provider<BookSlotUseCase> fulfilmentInteractorProvider,
      Provider<UpdateOrderOnline> orderInteractorProvider, Provider<GetNearbyServices> cacheProvider,
      Provider<GetServiceAvailability> cartProvider, Provider<BindingFragment> pricingProvider,
      Provider<AuthToken> couponProvider, Provider<SetStoreService> paymentProvider,
      Provider<GetStoreServices> accountProvider,
      Provider<ClearServiceSelectionUseCase> couponRepositoryProvider,
      Provider<RemoteConfigEnabledUseCase> storeProvider,
      Provider<BasketSuspendLookup> addressProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new ServiceSlotViewModelFactory(slotInteractorProvider, slotRepositoryProvider, basketInteractorProvider, basketPricingProvider, basketTotalProvider, fulfilmentInteractorProvider, orderInteractorProvider, cacheProvider, cartProvider, pricingProvider, couponProvider, paymentProvider, accountProvider, couponRepositoryProvider, storeProvider, addressProvider, analyticsProvider, savedStateProvider);
  }

  /**
   * Builds the view model from values already resolved, with no providers involved. Parameter
   * names mirror the field names without the Provider suffix, and their order matches the argument
   * list in get() one to one.
   */
  public static ServiceSlotViewModel newInstance(GetStoreServiceSlotUseCase slotInteractor,
      GetServiceSelectionUseCase slotRepository, BasketSaveInteractor basketInteractor,
      BasketUpdateInteractor basketPricing, BasketDeleteInteractor basketTotal,
      BookSlotUseCase fulfilmentInteractor, UpdateOrderOnline orderInteractor,
      GetNearbyServices cache, GetServiceAvailability cart, BindingFragment pricing,
      AuthToken coupon, SetStoreService payment, GetStoreServices account,
      ClearServiceSelectionUseCase couponRepository, RemoteConfigEnabledUseCase store,
      BasketSuspendLookup address, Analytics analytics, SavedStateHandle savedState) {
    // Passes all eighteen values straight through in the same order; this method adds no defaults,
    // checks or transformation.
    return new ServiceSlotViewModel(slotInteractor, slotRepository, basketInteractor, basketPricing, basketTotal, fulfilmentInteractor, orderInteractor, cache, cart, pricing, coupon, payment, account, couponRepository, store, address, analytics, savedState);
  }
}
