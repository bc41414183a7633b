package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist;

import com.cysanex.fid.android.domain.interactors.service.GetStoreServiceTypeSelectedUseCase;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.domain.interactors.basket.BasketListInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus;
import com.cysanex.fid.android.domain.interactors.basket.SuspendBooleanProvider;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase;
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds CheckoutBasketsListViewModel from seven providers. It stores the providers rather than
 * their values, so no dependency is resolved until get() runs.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CheckoutBasketsListViewModel_Factory implements Factory<CheckoutBasketsListViewModel> {
  public final Provider<BasketListInteractor> basketsUseCase;

  public final Provider<SuspendBooleanProvider> basketUseCase;

  public final Provider<GetOrderOnlineListUseCase> newInstance;

  public final Provider<BookingStatus> basketRepository;

  public final Provider<GetStoreServiceTypeSelectedUseCase> preferencesStore;

  public final Provider<RefreshUserInteractor> userUseCase;

  public final Provider<RemoteConfigEnabledUseCase> navigationManager;

  public CheckoutBasketsListViewModel_Factory(
      Provider<BasketListInteractor> basketsUseCase,
      Provider<SuspendBooleanProvider> basketUseCase,
      Provider<GetOrderOnlineListUseCase> newInstance,
      Provider<BookingStatus> basketRepository,
      Provider<GetStoreServiceTypeSelectedUseCase> preferencesStore,
      Provider<RefreshUserInteractor> userUseCase,
      Provider<RemoteConfigEnabledUseCase> navigationManager) {
    this.basketsUseCase = basketsUseCase;
    this.basketUseCase = basketUseCase;
    this.newInstance = newInstance;
    this.basketRepository = basketRepository;
    this.preferencesStore = preferencesStore;
    this.userUseCase = userUseCase;
    this.navigationManager = navigationManager;
  }

  /**
   * Each call asks every provider for a value and builds a new view model, and nothing is cached.
   * The field named newInstance holds the GetOrderOnlineListUseCase provider. The call to
   * newInstance(...) still reaches the static method, because Java keeps field and method names
   * apart.
   */
  @Override
  public CheckoutBasketsListViewModel get() {
    return newInstance(basketsUseCase.get(), basketUseCase.get(), newInstance.get(), basketRepository.get(), preferencesStore.get(), userUseCase.get(), navigationManager.get());
  }

  /**
   * Returns a new factory on every call. The providers are stored as given and not invoked.
   */
  public static CheckoutBasketsListViewModel_Factory create(
      Provider<BasketListInteractor> basketsUseCase,
      Provider<SuspendBooleanProvider> basketUseCase,
      Provider<GetOrderOnlineListUseCase> newInstance,
      Provider<BookingStatus> basketRepository,
      Provider<GetStoreServiceTypeSelectedUseCase> preferencesStore,
      Provider<RefreshUserInteractor> userUseCase,
      Provider<RemoteConfigEnabledUseCase> navigationManager) {
    return new CheckoutBasketsListViewModel_Factory(basketsUseCase, basketUseCase, newInstance, basketRepository, preferencesStore, userUseCase, navigationManager);
  }

  /**
   * Lets a caller that already holds the seven dependencies build the view model without any
   * provider.
   */
  public static CheckoutBasketsListViewModel newInstance(BasketListInteractor basketsUseCase,
      SuspendBooleanProvider basketUseCase, GetOrderOnlineListUseCase newInstance,
      BookingStatus basketRepository, GetStoreServiceTypeSelectedUseCase preferencesStore,
      RefreshUserInteractor userUseCase, RemoteConfigEnabledUseCase navigationManager) {
    return new CheckoutBasketsListViewModel(basketsUseCase, basketUseCase, newInstance, basketRepository, preferencesStore, userUseCase, navigationManager);
  }
}
