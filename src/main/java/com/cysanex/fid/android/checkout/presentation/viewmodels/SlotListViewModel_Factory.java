/*
 * Builds SlotListViewModel for Dagger from eleven dependencies. These cover slot fetching and
 * booking, service selection and store-service updates, cached-basket reads, yield-fee updates,
 * basket-switch simulation, order updates, remote-config checks, drive-service lookup and slot
 * analytics. The factory stores one provider per dependency and resolves none of them until get().
 * get() then resolves all eleven in constructor order and builds the ViewModel through
 * newInstance. create() and the constructor only store providers, so building a factory never
 * touches a use case.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics;
import com.cysanex.fid.android.domain.interactors.basket.BookSlotFromCheckoutUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateYieldFeesForCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetDriveServiceUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SlotListViewModel_Factory implements Factory<SlotListViewModel> {
  /**
   * This is the first of eleven provider fields, one per SlotListViewModel constructor argument,
   * declared in the order the constructor takes them.
   */
  private final Provider<GetSlotsUseCase> getSlotsUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<BookSlotFromCheckoutUseCase> bookSlotFromCheckoutUseCaseProvider;

  /**
   * Three basket dependencies are injected separately: the cached-basket read here, the yield-fee
   * update and the basket-switch simulation.
   */
  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<UpdateYieldFeesForCurrentBasketUseCase> updateYieldFeesForCurrentBasketUseCaseProvider;

  /**
   * UpdateOrderUseCase and ServiceSlotAnalytics are also injected by SlotListOhmViewModel_Factory,
   * so both ViewModels resolve these types through the same bindings.
   */
  private final Provider<UpdateOrderUseCase> updateOrderOnlineUseCaseProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider;

  private final Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider;

  /**
   * GetDriveServiceUseCase is the last use case before analytics. Its position is the tenth
   * argument in get() and newInstance.
   */
  private final Provider<GetDriveServiceUseCase> getDriveServiceUseCaseProvider;

  private final Provider<ServiceSlotAnalytics> analyticsProvider;

  /**
   * Only stores the providers. A null provider is not checked here and would throw a
   * NullPointerException only when get() reaches it.
   */
  public SlotListViewModel_Factory(Provider<GetSlotsUseCase> getSlotsUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<BookSlotFromCheckoutUseCase> bookSlotFromCheckoutUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<UpdateYieldFeesForCurrentBasketUseCase> updateYieldFeesForCurrentBasketUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderOnlineUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<GetDriveServiceUseCase> getDriveServiceUseCaseProvider,
      Provider<ServiceSlotAnalytics> analyticsProvider) {
    this.getSlotsUseCaseProvider = getSlotsUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.bookSlotFromCheckoutUseCaseProvider = bookSlotFromCheckoutUseCaseProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.updateYieldFeesForCurrentBasketUseCaseProvider = updateYieldFeesForCurrentBasketUseCaseProvider;
    this.updateOrderOnlineUseCaseProvider = updateOrderOnlineUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.updateStoreServiceUseCaseProvider = updateStoreServiceUseCaseProvider;
    this.simulateBasketSwitchUseCaseProvider = simulateBasketSwitchUseCaseProvider;
    this.getDriveServiceUseCaseProvider = getDriveServiceUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SlotListViewModel get() {
    // Resolves all eleven dependencies left to right in Java argument order before constructing.
    // If the fifth provider throws, the first four are already resolved, the last six are never
    // called, and no ViewModel is built. A successful call always returns a new SlotListViewModel,
    // because newInstance uses new.
    return newInstance(getSlotsUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), bookSlotFromCheckoutUseCaseProvider.get(), retrieveBasketFromCacheUseCaseProvider.get(), updateYieldFeesForCurrentBasketUseCaseProvider.get(), updateOrderOnlineUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), updateStoreServiceUseCaseProvider.get(), simulateBasketSwitchUseCaseProvider.get(), getDriveServiceUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Its parameter list mirrors the field order
   * exactly.
   */
  public static SlotListViewModel_Factory create(Provider<GetSlotsUseCase> getSlotsUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<BookSlotFromCheckoutUseCase> bookSlotFromCheckoutUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<UpdateYieldFeesForCurrentBasketUseCase> updateYieldFeesForCurrentBasketUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderOnlineUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<GetDriveServiceUseCase> getDriveServiceUseCaseProvider,
      Provider<ServiceSlotAnalytics> analyticsProvider) {
    return new SlotListViewModel_Factory(getSlotsUseCaseProvider, getServiceSelectionUseCaseProvider, bookSlotFromCheckoutUseCaseProvider, retrieveBasketFromCacheUseCaseProvider, updateYieldFeesForCurrentBasketUseCaseProvider, updateOrderOnlineUseCaseProvider, checkRemoteConfigUseCaseProvider, updateStoreServiceUseCaseProvider, simulateBasketSwitchUseCaseProvider, getDriveServiceUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds from use cases that are already resolved, with no providers involved.
   */
  public static SlotListViewModel newInstance(GetSlotsUseCase getSlotsUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      BookSlotFromCheckoutUseCase bookSlotFromCheckoutUseCase,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase,
      UpdateYieldFeesForCurrentBasketUseCase updateYieldFeesForCurrentBasketUseCase,
      UpdateOrderUseCase updateOrderOnlineUseCase,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      UpdateStoreServiceUseCase updateStoreServiceUseCase,
      SimulateBasketSwitchUseCase simulateBasketSwitchUseCase,
      GetDriveServiceUseCase getDriveServiceUseCase, ServiceSlotAnalytics analytics) {
    // The eleven arguments are passed positionally, GetSlotsUseCase first and ServiceSlotAnalytics
    // last, matching the order in get() and the field declarations.
    return new SlotListViewModel(getSlotsUseCase, getServiceSelectionUseCase, bookSlotFromCheckoutUseCase, retrieveBasketFromCacheUseCase, updateYieldFeesForCurrentBasketUseCase, updateOrderOnlineUseCase, checkRemoteConfigUseCase, updateStoreServiceUseCase, simulateBasketSwitchUseCase, getDriveServiceUseCase, analytics);
  }
}
