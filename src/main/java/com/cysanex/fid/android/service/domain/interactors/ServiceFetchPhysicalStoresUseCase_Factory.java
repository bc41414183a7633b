/*
 * Supplies ServiceFetchPhysicalStoresUseCase objects to Dagger, each constructed with a
 * StoreFacilityRepository fetched from the provider held by the factory.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceFetchPhysicalStoresUseCase_Factory implements Factory<ServiceFetchPhysicalStoresUseCase> {
  /**
   * Held as a provider so the lookup is deferred until get rather than done when the factory is
   * created.
   */
  private final Provider<StoreFacilityRepository> storeFacilityRepositoryProvider;

  public ServiceFetchPhysicalStoresUseCase_Factory(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    this.storeFacilityRepositoryProvider = storeFacilityRepositoryProvider;
  }

  @Override
  public ServiceFetchPhysicalStoresUseCase get() {
    // Each call resolves the repository again and wraps it in a new use case; nothing is cached
    // here.
    return newInstance(storeFacilityRepositoryProvider.get());
  }

  public static ServiceFetchPhysicalStoresUseCase_Factory create(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    return new ServiceFetchPhysicalStoresUseCase_Factory(storeFacilityRepositoryProvider);
  }

  /**
   * Static entry point that builds the use case directly from a supplied repository.
   */
  public static ServiceFetchPhysicalStoresUseCase newInstance(
      StoreFacilityRepository storeFacilityRepository) {
    return new ServiceFetchPhysicalStoresUseCase(storeFacilityRepository);
  }
}
