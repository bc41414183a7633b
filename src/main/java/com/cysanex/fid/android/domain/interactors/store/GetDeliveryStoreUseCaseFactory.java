/*
 * Supplies GetDeliveryStoreUseCase instances for dependency injection from a CityLocator provider
 * and a GetNearbyServices provider. get() resolves both, and newInstance passes them to the use
 * case constructor with the locator first.
 */
package com.cysanex.fid.android.domain.interactors.store;

import domain.usecases.GetNearbyServices;

import app.fid.location.CityLocator;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetDeliveryStoreUseCaseFactory implements Factory<GetDeliveryStoreUseCase> {
  /**
   * Yields the CityLocator, which is passed first to the use case constructor.
   */
  public final Provider<CityLocator> storeProvider;

  /**
   * Yields the GetNearbyServices use case, which is passed second.
   */
  public final Provider<GetNearbyServices> repositoryProvider;

  public GetDeliveryStoreUseCaseFactory(Provider<CityLocator> storeProvider,
      Provider<GetNearbyServices> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeliveryStoreUseCase get() {
    // Reading the providers here rather than in the constructor defers creating the dependencies
    // until an instance is actually requested.
    return newInstance(storeProvider.get(), repositoryProvider.get());
  }

  public static GetDeliveryStoreUseCaseFactory create(Provider<CityLocator> storeProvider,
      Provider<GetNearbyServices> repositoryProvider) {
    return new GetDeliveryStoreUseCaseFactory(storeProvider, repositoryProvider);
  }

  public static GetDeliveryStoreUseCase newInstance(CityLocator store, GetNearbyServices repository) {
    return new GetDeliveryStoreUseCase(store, repository);
  }
}
