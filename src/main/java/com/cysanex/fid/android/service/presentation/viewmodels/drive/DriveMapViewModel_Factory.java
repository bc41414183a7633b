/*
 * Builds DriveMapViewModel instances from six Dagger providers, one for each constructor
 * dependency. The constructor and create only store the providers. Each get() call asks every
 * provider for a value at that moment and passes the six values to newInstance, which calls the
 * ViewModel constructor, so each get() returns a new ViewModel. newInstance also lets a caller
 * that already holds the dependencies build one without providers. The argument order throughout
 * is the ViewModel constructor's: drive fetch, remote config, password check, basket simulation,
 * service selection, basket loader.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive;

import account.password.VerifyPasswordUseCase;
import app.remoteconfig.RemoteConfigEnabledUseCase;
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader;
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase;
import com.cysanex.fid.android.service.domain.interactors.FetchDriveUseCase;
import domain.usecases.SetStoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriveMapViewModel_Factory implements Factory<DriveMapViewModel> {
  /**
   * Providers are kept instead of values, so the dependencies are resolved only when get() runs.
   */
  private final Provider<FetchDriveUseCase> fetchDriveUseCaseProvider;

  private final Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<VerifyPasswordUseCase> setCitrusStore8000UseCaseProvider;

  private final Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider;

  private final Provider<SetStoreService> setServiceSelectionUseCaseProvider;

  private final Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider;

  public DriveMapViewModel_Factory(
      Provider<FetchDriveUseCase> fetchDriveUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider,
      Provider<VerifyPasswordUseCase> setCitrusStore8000UseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<SetStoreService> setServiceSelectionUseCaseProvider,
      Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider) {
    this.fetchDriveUseCaseProvider = fetchDriveUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.setCitrusStore8000UseCaseProvider = setCitrusStore8000UseCaseProvider;
    this.simulateBasketSwitchUseCaseProvider = simulateBasketSwitchUseCaseProvider;
    this.setServiceSelectionUseCaseProvider = setServiceSelectionUseCaseProvider;
    this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
  }

  @Override
  public DriveMapViewModel get() {
    // Reads the providers in constructor order, so any work they do on get() happens in that order
    // on each call.
    return newInstance(fetchDriveUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), setCitrusStore8000UseCaseProvider.get(), simulateBasketSwitchUseCaseProvider.get(), setServiceSelectionUseCaseProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get());
  }

  public static DriveMapViewModel_Factory create(
      Provider<FetchDriveUseCase> fetchDriveUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider,
      Provider<VerifyPasswordUseCase> setCitrusStore8000UseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<SetStoreService> setServiceSelectionUseCaseProvider,
      Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider) {
    // Does the same as the public constructor, storing the six providers unchanged.
    return new DriveMapViewModel_Factory(fetchDriveUseCaseProvider, checkRemoteConfigUseCaseProvider, setCitrusStore8000UseCaseProvider, simulateBasketSwitchUseCaseProvider, setServiceSelectionUseCaseProvider, switchFacilityServiceInBasketUseCaseProvider);
  }

  public static DriveMapViewModel newInstance(
      FetchDriveUseCase fetchDriveUseCase,
      RemoteConfigEnabledUseCase checkRemoteConfigUseCase,
      VerifyPasswordUseCase setCitrusStore8000UseCase,
      SimulateBasketSwitchUseCase simulateBasketSwitchUseCase,
      SetStoreService setServiceSelectionUseCase,
      FacilityServiceBasketLoader switchFacilityServiceInBasketUseCase) {
    // Hands the dependencies straight to the constructor, whose init then launches the
    // remote-config check in viewModelScope.
    return new DriveMapViewModel(fetchDriveUseCase, checkRemoteConfigUseCase, setCitrusStore8000UseCase, simulateBasketSwitchUseCase, setServiceSelectionUseCase, switchFacilityServiceInBasketUseCase);
  }
}
