/*
 * Builds ServiceGetFacilityDetailsByAnabelKeyUseCase for Dagger, wiring in the
 * StoreFacilityRepository obtained from repositoryProvider. Construction happens only in
 * newInstance, which get calls after resolving the provider.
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
public final class ServiceGetFacilityDetailsByAnabelKeyUseCase_Factory implements Factory<ServiceGetFacilityDetailsByAnabelKeyUseCase> {
  /**
   * Named repositoryProvider here, but it resolves the same unqualified StoreFacilityRepository
   * binding that the other store facility factories use.
   */
  private final Provider<StoreFacilityRepository> repositoryProvider;

  public ServiceGetFacilityDetailsByAnabelKeyUseCase_Factory(
      Provider<StoreFacilityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceGetFacilityDetailsByAnabelKeyUseCase get() {
    // Every call builds a separate use case; no scope is recorded, so none is retained.
    return newInstance(repositoryProvider.get());
  }

  public static ServiceGetFacilityDetailsByAnabelKeyUseCase_Factory create(
      Provider<StoreFacilityRepository> repositoryProvider) {
    return new ServiceGetFacilityDetailsByAnabelKeyUseCase_Factory(repositoryProvider);
  }

  public static ServiceGetFacilityDetailsByAnabelKeyUseCase newInstance(
      StoreFacilityRepository repository) {
    return new ServiceGetFacilityDetailsByAnabelKeyUseCase(repository);
  }
}
