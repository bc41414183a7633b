/*
 * Builds CheckoutBasketsListViewModel objects for Dagger from seven providers of use cases. The
 * constructor and the static create() only store the providers. Each call to get() asks every
 * provider once, left to right, and passes the seven values to the static newInstance, which calls
 * the view model constructor. Generated component code can either hold a factory and call get()
 * for each view model, or call newInstance directly with values it already has.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist;

import com.cysanex.fid.android.domain.interactors.service.GetStoreServiceTypeSelectedUseCase;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import com.cysanex.fid.android.domain.interactors.basket.GetBasketsListUseCase;
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus;
import com.cysanex.fid.android.domain.interactors.basket.SuspendBooleanProvider;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase;
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CheckoutBasketsListViewModel_Factory implements Factory<CheckoutBasketsListViewModel> {
  public final Provider<GetBasketsListUseCase> basketsUseCase;

  public final Provider<SuspendBooleanProvider> basketUseCase;

  /**
   * This field holds the GetOrderOnlineListUseCase provider and shares its name with the static
   * newInstance method; Java tells them apart by use, so newInstance.get() reads this field while
   * newInstance(...) calls the method.
   */
  public final Provider<GetOrderOnlineListUseCase> newInstance;

  public final Provider<BookingStatus> basketRepository;

  public final Provider<GetStoreServiceTypeSelectedUseCase> preferencesStore;

  public final Provider<IsUserConnectedUseCase> userUseCase;

  public final Provider<CheckRemoteConfigUseCase> navigationManager;

  public CheckoutBasketsListViewModel_Factory(
      Provider<GetBasketsListUseCase> basketsUseCase,
      Provider<SuspendBooleanProvider> basketUseCase,
      Provider<GetOrderOnlineListUseCase> newInstance,
      Provider<BookingStatus> basketRepository,
      Provider<GetStoreServiceTypeSelectedUseCase> preferencesStore,
      Provider<IsUserConnectedUseCase> userUseCase,
      Provider<CheckRemoteConfigUseCase> navigationManager) {
    // No null check is made here; a null provider is only noticed when get() calls it and throws
    // NullPointerException.
    this.basketsUseCase = basketsUseCase;
    this.basketUseCase = basketUseCase;
    this.newInstance = newInstance;
    this.basketRepository = basketRepository;
    this.preferencesStore = preferencesStore;
    this.userUseCase = userUseCase;
    this.navigationManager = navigationManager;
  }

  @Override
  public CheckoutBasketsListViewModel get() {
    // Arguments are matched by position, not by name, so the order of these get() calls must
    // follow newInstance's parameter list; each call builds a new view model.
    return newInstance(basketsUseCase.get(), basketUseCase.get(), newInstance.get(), basketRepository.get(), preferencesStore.get(), userUseCase.get(), navigationManager.get());
  }

  public static CheckoutBasketsListViewModel_Factory create(
      Provider<GetBasketsListUseCase> basketsUseCase,
      Provider<SuspendBooleanProvider> basketUseCase,
      Provider<GetOrderOnlineListUseCase> newInstance,
      Provider<BookingStatus> basketRepository,
      Provider<GetStoreServiceTypeSelectedUseCase> preferencesStore,
      Provider<IsUserConnectedUseCase> userUseCase,
      Provider<CheckRemoteConfigUseCase> navigationManager) {
    return new CheckoutBasketsListViewModel_Factory(basketsUseCase, basketUseCase, newInstance, basketRepository, preferencesStore, userUseCase, navigationManager);
  }

  public static CheckoutBasketsListViewModel newInstance(GetBasketsListUseCase basketsUseCase,
      SuspendBooleanProvider basketUseCase, GetOrderOnlineListUseCase newInstance,
      BookingStatus basketRepository, GetStoreServiceTypeSelectedUseCase preferencesStore,
      IsUserConnectedUseCase userUseCase, CheckRemoteConfigUseCase navigationManager) {
    return new CheckoutBasketsListViewModel(basketsUseCase, basketUseCase, newInstance, basketRepository, preferencesStore, userUseCase, navigationManager);
  }
}
