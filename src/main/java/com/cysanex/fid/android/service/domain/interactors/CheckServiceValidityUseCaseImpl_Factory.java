/*
 * Constructs CheckServiceValidityUseCaseImpl for Dagger from two repositories, a
 * StoreFacilityRepository and a ServiceSelectionRepository, each resolved through its own
 * provider. get asks both providers and hands the results to newInstance, which calls the
 * constructor; create only stores the providers.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository;
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckServiceValidityUseCaseImpl_Factory implements Factory<CheckServiceValidityUseCaseImpl> {
  private final Provider<StoreFacilityRepository> repositoryProvider;

  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  /**
   * Argument order matches the constructor: the store facility provider first, then the service
   * selection provider.
   */
  public CheckServiceValidityUseCaseImpl_Factory(
      Provider<StoreFacilityRepository> repositoryProvider,
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public CheckServiceValidityUseCaseImpl get() {
    // Resolves the store facility repository before the service selection one, then builds a new
    // use case; nothing carries over between calls.
    return newInstance(repositoryProvider.get(), serviceSelectionRepositoryProvider.get());
  }

  public static CheckServiceValidityUseCaseImpl_Factory create(
      Provider<StoreFacilityRepository> repositoryProvider,
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new CheckServiceValidityUseCaseImpl_Factory(repositoryProvider, serviceSelectionRepositoryProvider);
  }

  public static CheckServiceValidityUseCaseImpl newInstance(
      StoreFacilityRepository repository, ServiceSelectionRepository serviceSelectionRepository) {
    return new CheckServiceValidityUseCaseImpl(repository, serviceSelectionRepository);
  }
}
