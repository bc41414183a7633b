/*
 * Creates ServiceIsServiceSelectedUseCase for Dagger from a single ServiceSelectionRepository.
 * create wraps the provider, get resolves it and calls newInstance, and newInstance invokes the
 * constructor. Nothing is stored between gets, so each one yields a distinct use case.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceIsServiceSelectedUseCase_Factory implements Factory<ServiceIsServiceSelectedUseCase> {
  /**
   * Held rather than resolved, so the repository is looked up lazily, once per get.
   */
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ServiceIsServiceSelectedUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public ServiceIsServiceSelectedUseCase get() {
    // Returns the instance straight from newInstance without caching it.
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static ServiceIsServiceSelectedUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ServiceIsServiceSelectedUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  public static ServiceIsServiceSelectedUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ServiceIsServiceSelectedUseCase(serviceSelectionRepository);
  }
}
