/*
 * Produces ServiceFetchStoreServicesPictosUseCase for Dagger by handing a StoreFacilityRepository,
 * resolved from the stored provider, to the use case constructor. create and the constructor only
 * keep the provider; get resolves it and builds through newInstance.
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
public final class ServiceFetchStoreServicesPictosUseCase_Factory implements Factory<ServiceFetchStoreServicesPictosUseCase> {
  private final Provider<StoreFacilityRepository> storeFacilityRepositoryProvider;

  public ServiceFetchStoreServicesPictosUseCase_Factory(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    this.storeFacilityRepositoryProvider = storeFacilityRepositoryProvider;
  }

  @Override
  public ServiceFetchStoreServicesPictosUseCase get() {
    // Unscoped: two injections of this use case receive two separate objects, each resolving the
    // repository anew.
    return newInstance(storeFacilityRepositoryProvider.get());
  }

  public static ServiceFetchStoreServicesPictosUseCase_Factory create(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    return new ServiceFetchStoreServicesPictosUseCase_Factory(storeFacilityRepositoryProvider);
  }

  /**
   * Bypasses providers when a repository is already available, for example when another factory
   * has resolved it.
   */
  public static ServiceFetchStoreServicesPictosUseCase newInstance(
      StoreFacilityRepository storeFacilityRepository) {
    return new ServiceFetchStoreServicesPictosUseCase(storeFacilityRepository);
  }
}
