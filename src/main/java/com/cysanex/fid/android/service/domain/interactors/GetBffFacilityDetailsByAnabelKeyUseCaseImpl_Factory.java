/*
 * Creates GetBffFacilityDetailsByAnabelKeyUseCaseImpl objects for dependency injection from a
 * StoreFacilityRepository behind a provider. The factory holds only the provider, and get resolves
 * it and passes the repository to newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetBffFacilityDetailsByAnabelKeyUseCaseImpl_Factory implements Factory<GetBffFacilityDetailsByAnabelKeyUseCaseImpl> {
  private final Provider<StoreFacilityRepository> repositoryProvider;

  public GetBffFacilityDetailsByAnabelKeyUseCaseImpl_Factory(
      Provider<StoreFacilityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBffFacilityDetailsByAnabelKeyUseCaseImpl get() {
    // Each call builds a new use case around whatever repository the provider returns at that
    // moment, and nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetBffFacilityDetailsByAnabelKeyUseCaseImpl_Factory create(
      Provider<StoreFacilityRepository> repositoryProvider) {
    return new GetBffFacilityDetailsByAnabelKeyUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBffFacilityDetailsByAnabelKeyUseCaseImpl newInstance(
      StoreFacilityRepository repository) {
    return new GetBffFacilityDetailsByAnabelKeyUseCaseImpl(repository);
  }
}
