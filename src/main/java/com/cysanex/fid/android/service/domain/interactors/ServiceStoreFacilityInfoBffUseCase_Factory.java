/*
 * Supplies ServiceStoreFacilityInfoBffUseCase to Dagger from one StoreFacilityRepository, the same
 * repository type the service-open factory pairs with the selection repository. get resolves the
 * provider on every call and hands the result to newInstance, producing a new use case each time.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceStoreFacilityInfoBffUseCase_Factory implements Factory<ServiceStoreFacilityInfoBffUseCase> {
  /**
   * Resolved lazily in get; constructing the factory does not touch the repository.
   */
  private final Provider<StoreFacilityRepository> storeFacilityRepositoryProvider;

  public ServiceStoreFacilityInfoBffUseCase_Factory(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    this.storeFacilityRepositoryProvider = storeFacilityRepositoryProvider;
  }

  @Override
  public ServiceStoreFacilityInfoBffUseCase get() {
    return newInstance(storeFacilityRepositoryProvider.get());
  }

  public static ServiceStoreFacilityInfoBffUseCase_Factory create(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    return new ServiceStoreFacilityInfoBffUseCase_Factory(storeFacilityRepositoryProvider);
  }

  /**
   * Static helper for callers that already hold a repository.
   */
  public static ServiceStoreFacilityInfoBffUseCase newInstance(
      StoreFacilityRepository storeFacilityRepository) {
    return new ServiceStoreFacilityInfoBffUseCase(storeFacilityRepository);
  }
}
