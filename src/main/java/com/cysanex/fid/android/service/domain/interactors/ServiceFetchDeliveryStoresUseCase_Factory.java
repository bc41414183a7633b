/*
 * Creates ServiceFetchDeliveryStoresUseCase for Dagger from a StoreFacilityRepository resolved
 * through the provider. It follows the same create, get and newInstance pattern as the physical
 * stores factory, differing only in the use case it builds.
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
public final class ServiceFetchDeliveryStoresUseCase_Factory implements Factory<ServiceFetchDeliveryStoresUseCase> {
  private final Provider<StoreFacilityRepository> storeFacilityRepositoryProvider;

  public ServiceFetchDeliveryStoresUseCase_Factory(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    this.storeFacilityRepositoryProvider = storeFacilityRepositoryProvider;
  }

  @Override
  public ServiceFetchDeliveryStoresUseCase get() {
    // A fresh use case per call; which repository instance arrives depends entirely on the
    // provider's binding.
    return newInstance(storeFacilityRepositoryProvider.get());
  }

  public static ServiceFetchDeliveryStoresUseCase_Factory create(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    return new ServiceFetchDeliveryStoresUseCase_Factory(storeFacilityRepositoryProvider);
  }

  /**
   * Construction without providers, for callers that already hold a repository.
   */
  public static ServiceFetchDeliveryStoresUseCase newInstance(
      StoreFacilityRepository storeFacilityRepository) {
    return new ServiceFetchDeliveryStoresUseCase(storeFacilityRepository);
  }
}
