/*
 * Builds ServiceSlotOmrViewModel instances from twelve providers of use cases, analytics and a
 * SavedStateHandle. Construction, or create, only stores the providers. Each get() call then pulls
 * one value from every provider in a fixed order and passes them to newInstance, which hands them
 * to the view model's constructor in that same order. Fields line up with constructor parameters
 * by position, not by name, so several field names do not describe the type they hold.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot;

import domain.usecases.GetNearbyServices;
import domain.usecases.GetServiceAvailability;
import domain.usecases.GetServiceSelectionUseCase;
import domain.usecases.GetStoreServices;
import domain.usecases.SetStoreService;
import usecases.AuthToken;
import binding.BindingFragment;
import analytics.Analytics;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.domain.interactors.basket.BasketSaveInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BookSlotUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceSlotOmrViewModelFactory implements Factory<ServiceSlotOmrViewModel> {
  /**
   * Holds a provider rather than a resolved value, so nothing is looked up until get() runs. The
   * same holds for every field below.
   */
  public final Provider<GetStoreServiceSlotUseCase> slotInteractorProvider;

  public final Provider<GetServiceSelectionUseCase> slotRepositoryProvider;

  public final Provider<BasketSaveInteractor> basketInteractorProvider;

  public final Provider<GetNearbyServices> cartRepositoryProvider;

  public final Provider<GetServiceAvailability> fulfilmentInteractorProvider;

  public final Provider<BindingFragment> cacheProvider;

  public final Provider<AuthToken> pricingProvider;

  public final Provider<SetStoreService> couponProvider;

  public final Provider<GetStoreServices> paymentProvider;

  public final Provider<BookSlotUseCase> basketItemProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<SavedStateHandle> savedStateProvider;

  /**
   * Takes providers in the same order as newInstance's parameters and stores them without checks.
   * A null provider therefore surfaces only later, as a NullPointerException inside get().
   */
  public ServiceSlotOmrViewModelFactory(
      Provider<GetStoreServiceSlotUseCase> slotInteractorProvider,
      Provider<GetServiceSelectionUseCase> slotRepositoryProvider,
      Provider<BasketSaveInteractor> basketInteractorProvider,
      Provider<GetNearbyServices> cartRepositoryProvider,
      Provider<GetServiceAvailability> fulfilmentInteractorProvider,
      Provider<BindingFragment> cacheProvider, Provider<AuthToken> pricingProvider,
      Provider<SetStoreService> couponProvider, Provider<GetStoreServices> paymentProvider,
      Provider<BookSlotUseCase> basketItemProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.slotInteractorProvider = slotInteractorProvider;
    this.slotRepositoryProvider = slotRepositoryProvider;
    this.basketInteractorProvider = basketInteractorProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.fulfilmentInteractorProvider = fulfilmentInteractorProvider;
    this.cacheProvider = cacheProvider;
    this.pricingProvider = pricingProvider;
    this.couponProvider = couponProvider;
    this.paymentProvider = paymentProvider;
    this.basketItemProvider = basketItemProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public ServiceSlotOmrViewModel get() {
    // Resolves all twelve providers before the view model exists, so a provider that throws stops
    // construction. Position is the only link between provider and parameter. For example, the
    // sixth value, cacheProvider.get() of type BindingFragment, becomes getDrivePromiseUseCase.
    // The seventh, pricingProvider.get() of type AuthToken, becomes getMirrorDriveServiceUseCase.
    // Whether repeated get() calls share dependencies depends on how each provider is bound, since
    // every call asks each provider again.
    return newInstance(slotInteractorProvider.get(), slotRepositoryProvider.get(), basketInteractorProvider.get(), cartRepositoryProvider.get(), fulfilmentInteractorProvider.get(), cacheProvider.get(), pricingProvider.get(), couponProvider.get(), paymentProvider.get(), basketItemProvider.get(), analyticsProvider.get(), savedStateProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call and caches
   * nothing.
   */
  public static ServiceSlotOmrViewModelFactory create(
      Provider<GetStoreServiceSlotUseCase> slotInteractorProvider,
      Provider<GetServiceSelectionUseCase> slotRepositoryProvider,
      Provider<BasketSaveInteractor> basketInteractorProvider,
      Provider<GetNearbyServices> cartRepositoryProvider,
      Provider<GetServiceAvailability> fulfilmentInteractorProvider,
      Provider<BindingFragment> cacheProvider, Provider<AuthToken> pricingProvider,
      Provider<SetStoreService> couponProvider, Provider<GetStoreServices> paymentProvider,
      Provider<BookSlotUseCase> basketItemProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new ServiceSlotOmrViewModelFactory(slotInteractorProvider, slotRepositoryProvider, basketInteractorProvider, cartRepositoryProvider, fulfilmentInteractorProvider, cacheProvider, pricingProvider, couponProvider, paymentProvider, basketItemProvider, analyticsProvider, savedStateProvider);
  }

  /**
   * Builds the view model straight from values already resolved, with no providers involved. Its
   * parameter names follow the view model's constructor rather than the field names above, but the
   * order matches get() one to one.
   */
  public static ServiceSlotOmrViewModel newInstance(GetStoreServiceSlotUseCase getSlotsUseCase,
      GetServiceSelectionUseCase getServiceSelectedUseCase,
      BasketSaveInteractor retrieveBasketUseCase, GetNearbyServices fetchDeliveryStoresUseCase,
      GetServiceAvailability getPromiseUseCase, BindingFragment getDrivePromiseUseCase,
      AuthToken getMirrorDriveServiceUseCase, SetStoreService setServiceSelectionUseCase,
      GetStoreServices updateStoreServiceUseCase, BookSlotUseCase bookSlotForCurrentBasketUseCase,
      Analytics analytics, SavedStateHandle savedStateHandle) {
    return new ServiceSlotOmrViewModel(getSlotsUseCase, getServiceSelectedUseCase, retrieveBasketUseCase, fetchDeliveryStoresUseCase, getPromiseUseCase, getDrivePromiseUseCase, getMirrorDriveServiceUseCase, setServiceSelectionUseCase, updateStoreServiceUseCase, bookSlotForCurrentBasketUseCase, analytics, savedStateHandle);
  }
}
