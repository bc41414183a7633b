/*
 * Builds DriveSummaryViewModel from five providers, one per constructor argument. On each get it
 * draws one value from every provider and passes them to newInstance in the constructor's order.
 * The create method wraps the same five providers as the public constructor. newInstance builds
 * the view model directly from ready values, with no providers involved.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive;

import androidx.lifecycle.SavedStateHandle;
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader;
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase;
import domain.usecases.SetStoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriveSummaryViewModel_Factory implements Factory<DriveSummaryViewModel> {
  /**
   * Providers are kept instead of values, so each get draws its dependencies anew. Whether a
   * provider hands back the same object every time depends on the scope of its binding.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider;

  private final Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider;

  private final Provider<SetStoreService> setServiceSelectionUseCaseProvider;

  private final Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider;

  public DriveSummaryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<SetStoreService> setServiceSelectionUseCaseProvider,
      Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFacilityDetailsByAnabelKeyUseCaseProvider = getFacilityDetailsByAnabelKeyUseCaseProvider;
    this.simulateBasketSwitchUseCaseProvider = simulateBasketSwitchUseCaseProvider;
    this.setServiceSelectionUseCaseProvider = setServiceSelectionUseCaseProvider;
    this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
  }

  /**
   * Builds a new view model on every call, so two calls never share an instance made here.
   */
  @Override
  public DriveSummaryViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getFacilityDetailsByAnabelKeyUseCaseProvider.get(), simulateBasketSwitchUseCaseProvider.get(), setServiceSelectionUseCaseProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call. Its argument order matches the constructor's.
   */
  public static DriveSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<SetStoreService> setServiceSelectionUseCaseProvider,
      Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider) {
    return new DriveSummaryViewModel_Factory(savedStateHandleProvider, getFacilityDetailsByAnabelKeyUseCaseProvider, simulateBasketSwitchUseCaseProvider, setServiceSelectionUseCaseProvider, switchFacilityServiceInBasketUseCaseProvider);
  }

  /**
   * Any change to the view model's constructor parameters must be mirrored here, in the fields, in
   * the constructor, in create and in get. Their argument order must match in all of them.
   */
  public static DriveSummaryViewModel newInstance(
      SavedStateHandle savedStateHandle,
      GetFacilityDetailsByAnabelKeyUseCase getFacilityDetailsByAnabelKeyUseCase,
      SimulateBasketSwitchUseCase simulateBasketSwitchUseCase,
      SetStoreService setServiceSelectionUseCase,
      FacilityServiceBasketLoader switchFacilityServiceInBasketUseCase) {
    return new DriveSummaryViewModel(savedStateHandle, getFacilityDetailsByAnabelKeyUseCase, simulateBasketSwitchUseCase, setServiceSelectionUseCase, switchFacilityServiceInBasketUseCase);
  }
}
