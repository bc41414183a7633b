/*
 * Builds ServiceIsServiceOpenUseCase from two repositories, a ServiceSelectionRepository and a
 * StoreFacilityRepository. The component obtains the factory through create, passing one provider
 * for each. get resolves both and forwards them to newInstance, which calls the use case
 * constructor in the same order. Each get produces a new use case.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository;
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceIsServiceOpenUseCase_Factory implements Factory<ServiceIsServiceOpenUseCase> {
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  private final Provider<StoreFacilityRepository> storeFacilityRepositoryProvider;

  public ServiceIsServiceOpenUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider,
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
    this.storeFacilityRepositoryProvider = storeFacilityRepositoryProvider;
  }

  @Override
  public ServiceIsServiceOpenUseCase get() {
    // Both providers are resolved on each call, the selection repository first and the facility
    // repository second, matching the parameter order of newInstance and the constructor.
    return newInstance(serviceSelectionRepositoryProvider.get(), storeFacilityRepositoryProvider.get());
  }

  public static ServiceIsServiceOpenUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider,
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    return new ServiceIsServiceOpenUseCase_Factory(serviceSelectionRepositoryProvider, storeFacilityRepositoryProvider);
  }

  /**
   * Takes already resolved repositories, so it can build the use case without any provider.
   */
  public static ServiceIsServiceOpenUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository,
      StoreFacilityRepository storeFacilityRepository) {
    return new ServiceIsServiceOpenUseCase(serviceSelectionRepository, storeFacilityRepository);
  }
}
