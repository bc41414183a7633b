/*
 * Builds ServiceSlotViewModel instances for Dagger from eleven providers, one per constructor
 * dependency. The constructor and create only store the providers. Each get() call resolves every
 * provider and hands the results, in constructor order, to newInstance, which calls the view model
 * constructor. The only state is the final provider fields, so every get() returns a new view
 * model. Whether the dependencies inside it are shared depends on how each provider is scoped.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics;
import com.cysanex.fid.android.domain.interactors.basket.BookSlotForCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase;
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
@ScopeMetadata
@QualifierMetadata
public final class ServiceSlotViewModel_Factory implements Factory<ServiceSlotViewModel> {
  /**
   * Providers are held instead of resolved values, so no dependency is created until get() runs,
   * and each get() asks every provider again.
   */
  private final Provider<GetSlotsUseCase> getSlotsUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider;

  private final Provider<BookSlotForCurrentBasketUseCase> bookSlotForCurrentBasketUseCaseProvider;

  private final Provider<GetDriveServiceUseCase> getDriveServiceUseCaseProvider;

  private final Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider;

  private final Provider<ServiceSlotAnalytics> analyticsProvider;

  /**
   * SavedStateHandle is the last constructor parameter, and it is supplied the same way as the use
   * cases, through a provider read in get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor only assigns fields and calls no provider, so building the factory never
   * creates a dependency. There is no null check, so a null provider fails only when get()
   * dereferences it.
   */
  public ServiceSlotViewModel_Factory(Provider<GetSlotsUseCase> getSlotsUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<BookSlotForCurrentBasketUseCase> bookSlotForCurrentBasketUseCaseProvider,
      Provider<GetDriveServiceUseCase> getDriveServiceUseCaseProvider,
      Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<ServiceSlotAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getSlotsUseCaseProvider = getSlotsUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.synchronizeCurrentBasketUseCaseProvider = synchronizeCurrentBasketUseCaseProvider;
    this.bookSlotForCurrentBasketUseCaseProvider = bookSlotForCurrentBasketUseCaseProvider;
    this.getDriveServiceUseCaseProvider = getDriveServiceUseCaseProvider;
    this.updateStoreServiceUseCaseProvider = updateStoreServiceUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.simulateBasketSwitchUseCaseProvider = simulateBasketSwitchUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ServiceSlotViewModel get() {
    // Java evaluates arguments left to right, so the providers are consulted in the listed order.
    // If any provider throws, the later providers are not called and no view model is built.
    return newInstance(getSlotsUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), retrieveBasketFromCacheUseCaseProvider.get(), synchronizeCurrentBasketUseCaseProvider.get(), bookSlotForCurrentBasketUseCaseProvider.get(), getDriveServiceUseCaseProvider.get(), updateStoreServiceUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), simulateBasketSwitchUseCaseProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory on every call. Unlike the key
   * factory's shared InstanceHolder instance, nothing here is cached.
   */
  public static ServiceSlotViewModel_Factory create(
      Provider<GetSlotsUseCase> getSlotsUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<BookSlotForCurrentBasketUseCase> bookSlotForCurrentBasketUseCaseProvider,
      Provider<GetDriveServiceUseCase> getDriveServiceUseCaseProvider,
      Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<ServiceSlotAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ServiceSlotViewModel_Factory(getSlotsUseCaseProvider, getServiceSelectionUseCaseProvider, retrieveBasketFromCacheUseCaseProvider, synchronizeCurrentBasketUseCaseProvider, bookSlotForCurrentBasketUseCaseProvider, getDriveServiceUseCaseProvider, updateStoreServiceUseCaseProvider, checkRemoteConfigUseCaseProvider, simulateBasketSwitchUseCaseProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values already resolved, with no providers involved. get() uses it,
   * and so can any caller that already holds the dependencies. All eleven parameter types are
   * distinct, so if this argument order ever disagrees with the constructor's, compilation fails
   * instead of values being swapped silently.
   */
  public static ServiceSlotViewModel newInstance(GetSlotsUseCase getSlotsUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase,
      SynchronizeCurrentBasketUseCase synchronizeCurrentBasketUseCase,
      BookSlotForCurrentBasketUseCase bookSlotForCurrentBasketUseCase,
      GetDriveServiceUseCase getDriveServiceUseCase,
      UpdateStoreServiceUseCase updateStoreServiceUseCase,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      SimulateBasketSwitchUseCase simulateBasketSwitchUseCase, ServiceSlotAnalytics analytics,
      SavedStateHandle savedStateHandle) {
    return new ServiceSlotViewModel(getSlotsUseCase, getServiceSelectionUseCase, retrieveBasketFromCacheUseCase, synchronizeCurrentBasketUseCase, bookSlotForCurrentBasketUseCase, getDriveServiceUseCase, updateStoreServiceUseCase, checkRemoteConfigUseCase, simulateBasketSwitchUseCase, analytics, savedStateHandle);
  }
}
