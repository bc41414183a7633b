/*
 * Builds PhysicalStoreMapViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when a view model is requested. create wraps the seven
 * providers in a factory, get pulls a current value from every provider and hands them to
 * newInstance, and newInstance calls the view model constructor directly. Nothing is resolved when
 * the factory is built, so building it never touches the analytics or use-case objects, and each
 * get call asks every provider again. The argument order is the same in all three methods and must
 * stay aligned with the view model constructor's parameter list.
 */
package com.cysanex.fid.android.shared.feature.physicalstore;

import com.cysanex.fid.android.domain.interactors.location.ObserveUserLocationUseCase;
import com.cysanex.fid.android.domain.interactors.physicalstore.FindNearestStoreUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetScanlibDataRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetBffFacilityDetailsByAnabelKeyUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.FetchPhysicalStoresUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.SetFavoritePhysicalStoreUseCase;
import com.cysanex.fid.android.shared.feature.physicalstore.analytics.PhysicalStoreAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhysicalStoreMapViewModel_Factory implements Factory<PhysicalStoreMapViewModel> {
  /**
   * The seven provider fields are final and set once in the constructor, and they are read only
   * inside get, so the factory never keeps a view model or a resolved dependency of its own.
   */
  private final Provider<PhysicalStoreAnalytics> analyticsProvider;

  private final Provider<FetchPhysicalStoresUseCase> fetchPhysicalStoresUseCaseProvider;

  private final Provider<GetScanlibDataRemoteConfigUseCase> getScanlibRemoteConfigUseCaseProvider;

  private final Provider<ObserveUserLocationUseCase> observeUserLocationUseCaseProvider;

  private final Provider<GetBffFacilityDetailsByAnabelKeyUseCase> getBffFacilityDetailsByAnabelKeyUseCaseProvider;

  private final Provider<SetFavoritePhysicalStoreUseCase> setFavoritePhysicalStoreUseCaseProvider;

  private final Provider<FindNearestStoreUseCase> findNearestStoreUseCaseProvider;

  /**
   * Stores the providers without calling any of them; resolution is deferred until get.
   */
  public PhysicalStoreMapViewModel_Factory(
      Provider<PhysicalStoreAnalytics> analyticsProvider,
      Provider<FetchPhysicalStoresUseCase> fetchPhysicalStoresUseCaseProvider,
      Provider<GetScanlibDataRemoteConfigUseCase> getScanlibRemoteConfigUseCaseProvider,
      Provider<ObserveUserLocationUseCase> observeUserLocationUseCaseProvider,
      Provider<GetBffFacilityDetailsByAnabelKeyUseCase> getBffFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<SetFavoritePhysicalStoreUseCase> setFavoritePhysicalStoreUseCaseProvider,
      Provider<FindNearestStoreUseCase> findNearestStoreUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.fetchPhysicalStoresUseCaseProvider = fetchPhysicalStoresUseCaseProvider;
    this.getScanlibRemoteConfigUseCaseProvider = getScanlibRemoteConfigUseCaseProvider;
    this.observeUserLocationUseCaseProvider = observeUserLocationUseCaseProvider;
    this.getBffFacilityDetailsByAnabelKeyUseCaseProvider = getBffFacilityDetailsByAnabelKeyUseCaseProvider;
    this.setFavoritePhysicalStoreUseCaseProvider = setFavoritePhysicalStoreUseCaseProvider;
    this.findNearestStoreUseCaseProvider = findNearestStoreUseCaseProvider;
  }

  /**
   * Resolves the providers left to right, analytics first and the nearest-store lookup last, and
   * returns the result of newInstance. Whether two calls share dependency objects depends on how
   * each provider is scoped, not on this method.
   */
  @Override
  public PhysicalStoreMapViewModel get() {
    return newInstance(analyticsProvider.get(), fetchPhysicalStoresUseCaseProvider.get(), getScanlibRemoteConfigUseCaseProvider.get(), observeUserLocationUseCaseProvider.get(), getBffFacilityDetailsByAnabelKeyUseCaseProvider.get(), setFavoritePhysicalStoreUseCaseProvider.get(), findNearestStoreUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, taking the providers in the same
   * order.
   */
  public static PhysicalStoreMapViewModel_Factory create(
      Provider<PhysicalStoreAnalytics> analyticsProvider,
      Provider<FetchPhysicalStoresUseCase> fetchPhysicalStoresUseCaseProvider,
      Provider<GetScanlibDataRemoteConfigUseCase> getScanlibRemoteConfigUseCaseProvider,
      Provider<ObserveUserLocationUseCase> observeUserLocationUseCaseProvider,
      Provider<GetBffFacilityDetailsByAnabelKeyUseCase> getBffFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<SetFavoritePhysicalStoreUseCase> setFavoritePhysicalStoreUseCaseProvider,
      Provider<FindNearestStoreUseCase> findNearestStoreUseCaseProvider) {
    return new PhysicalStoreMapViewModel_Factory(analyticsProvider, fetchPhysicalStoresUseCaseProvider, getScanlibRemoteConfigUseCaseProvider, observeUserLocationUseCaseProvider, getBffFacilityDetailsByAnabelKeyUseCaseProvider, setFavoritePhysicalStoreUseCaseProvider, findNearestStoreUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no provider involved.
   * All seven parameter types differ, so a reordering that no longer matches the view model
   * constructor fails to compile rather than passing a use case into the wrong slot.
   */
  public static PhysicalStoreMapViewModel newInstance(PhysicalStoreAnalytics analytics,
      FetchPhysicalStoresUseCase fetchPhysicalStoresUseCase,
      GetScanlibDataRemoteConfigUseCase getScanlibRemoteConfigUseCase,
      ObserveUserLocationUseCase observeUserLocationUseCase,
      GetBffFacilityDetailsByAnabelKeyUseCase getBffFacilityDetailsByAnabelKeyUseCase,
      SetFavoritePhysicalStoreUseCase setFavoritePhysicalStoreUseCase,
      FindNearestStoreUseCase findNearestStoreUseCase) {
    return new PhysicalStoreMapViewModel(analytics, fetchPhysicalStoresUseCase, getScanlibRemoteConfigUseCase, observeUserLocationUseCase, getBffFacilityDetailsByAnabelKeyUseCase, setFavoritePhysicalStoreUseCase, findNearestStoreUseCase);
  }
}
