/*
 * Assembles ServiceSetCitrusStore8000UseCase for Dagger from five collaborators: a
 * RemoteConfigEnabledUseCase, a RemoteConfigStringUseCase, a GetFacilityDetailsByAnabelKeyUseCase,
 * a SetStoreService and a FacilityServiceBasketLoader. create stores one provider for each, and
 * get resolves all five and passes them to newInstance, which calls the use case constructor with
 * them in that order. No instance is cached, so each get resolves every provider again and yields
 * a new use case.
 */
package com.cysanex.fid.android.service.domain.interactors;

import app.remoteconfig.RemoteConfigEnabledUseCase;
import app.remoteconfig.RemoteConfigStringUseCase;

import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase;
import domain.usecases.SetStoreService;

import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceSetCitrusStore8000UseCase_Factory implements Factory<ServiceSetCitrusStore8000UseCase> {
  /**
   * The field names follow the constructor parameter names, not the provider types; this one
   * supplies a RemoteConfigEnabledUseCase.
   */
  private final Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<RemoteConfigStringUseCase> getRemoteConfigUseCaseProvider;

  private final Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider;

  /**
   * Typed as SetStoreService, although it is named after a selection use case; it fills the fourth
   * constructor argument.
   */
  private final Provider<SetStoreService> setServiceSelectionUseCaseProvider;

  /**
   * Supplies the FacilityServiceBasketLoader, the fifth and last constructor argument.
   */
  private final Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider;

  public ServiceSetCitrusStore8000UseCase_Factory(
      Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider,
      Provider<RemoteConfigStringUseCase> getRemoteConfigUseCaseProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<SetStoreService> setServiceSelectionUseCaseProvider,
      Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider) {
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.getFacilityDetailsByAnabelKeyUseCaseProvider = getFacilityDetailsByAnabelKeyUseCaseProvider;
    this.setServiceSelectionUseCaseProvider = setServiceSelectionUseCaseProvider;
    this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
  }

  @Override
  public ServiceSetCitrusStore8000UseCase get() {
    // All five providers are resolved here in declaration order before the use case exists, so an
    // exception from any of them propagates and no use case is built.
    return newInstance(checkRemoteConfigUseCaseProvider.get(), getRemoteConfigUseCaseProvider.get(), getFacilityDetailsByAnabelKeyUseCaseProvider.get(), setServiceSelectionUseCaseProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get());
  }

  public static ServiceSetCitrusStore8000UseCase_Factory create(
      Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider,
      Provider<RemoteConfigStringUseCase> getRemoteConfigUseCaseProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<SetStoreService> setServiceSelectionUseCaseProvider,
      Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider) {
    return new ServiceSetCitrusStore8000UseCase_Factory(checkRemoteConfigUseCaseProvider, getRemoteConfigUseCaseProvider, getFacilityDetailsByAnabelKeyUseCaseProvider, setServiceSelectionUseCaseProvider, switchFacilityServiceInBasketUseCaseProvider);
  }

  /**
   * Parameter order must stay aligned with the use case constructor. Because the five types
   * differ, a mismatch fails at compile time rather than silently swapping dependencies.
   */
  public static ServiceSetCitrusStore8000UseCase newInstance(
      RemoteConfigEnabledUseCase checkRemoteConfigUseCase,
      RemoteConfigStringUseCase getRemoteConfigUseCase,
      GetFacilityDetailsByAnabelKeyUseCase getFacilityDetailsByAnabelKeyUseCase,
      SetStoreService setServiceSelectionUseCase,
      FacilityServiceBasketLoader switchFacilityServiceInBasketUseCase) {
    return new ServiceSetCitrusStore8000UseCase(checkRemoteConfigUseCase, getRemoteConfigUseCase, getFacilityDetailsByAnabelKeyUseCase, setServiceSelectionUseCase, switchFacilityServiceInBasketUseCase);
  }
}
