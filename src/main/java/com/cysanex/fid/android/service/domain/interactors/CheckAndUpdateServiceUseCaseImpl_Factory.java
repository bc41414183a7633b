/*
 * Builds CheckAndUpdateServiceUseCaseImpl objects for dependency injection from two dependencies,
 * a StoreFacilityRepository and a ServiceSelectionRepository, each held behind its own provider.
 * create stores both providers, and get resolves them and hands the results to newInstance, which
 * passes them to the constructor in the same order.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository;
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
public final class CheckAndUpdateServiceUseCaseImpl_Factory implements Factory<CheckAndUpdateServiceUseCaseImpl> {
  // Supplies the StoreFacilityRepository, which the use case receives as its first constructor
  // argument.
  private final Provider<StoreFacilityRepository> repositoryProvider;

  // Supplies the ServiceSelectionRepository passed as the second constructor argument.
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public CheckAndUpdateServiceUseCaseImpl_Factory(
      Provider<StoreFacilityRepository> repositoryProvider,
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public CheckAndUpdateServiceUseCaseImpl get() {
    // Both providers are read on every call, left to right, and each call builds a new use case,
    // because nothing is cached.
    return newInstance(repositoryProvider.get(), serviceSelectionRepositoryProvider.get());
  }

  public static CheckAndUpdateServiceUseCaseImpl_Factory create(
      Provider<StoreFacilityRepository> repositoryProvider,
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new CheckAndUpdateServiceUseCaseImpl_Factory(repositoryProvider, serviceSelectionRepositoryProvider);
  }

  public static CheckAndUpdateServiceUseCaseImpl newInstance(StoreFacilityRepository repository,
      ServiceSelectionRepository serviceSelectionRepository) {
    return new CheckAndUpdateServiceUseCaseImpl(repository, serviceSelectionRepository);
  }
}
