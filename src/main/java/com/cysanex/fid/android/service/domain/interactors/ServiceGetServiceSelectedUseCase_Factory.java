/*
 * Builds ServiceGetServiceSelectedUseCase objects for a Dagger component. The component calls
 * create with a repository provider, and each later get resolves that provider and hands the
 * repository to newInstance, which runs the use case constructor. Nothing is cached, so every get
 * yields a new use case.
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
public final class ServiceGetServiceSelectedUseCase_Factory implements Factory<ServiceGetServiceSelectedUseCase> {
  /**
   * Kept as a provider so the repository is resolved at each get, not when the factory is built.
   */
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ServiceGetServiceSelectedUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public ServiceGetServiceSelectedUseCase get() {
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static ServiceGetServiceSelectedUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ServiceGetServiceSelectedUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  public static ServiceGetServiceSelectedUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ServiceGetServiceSelectedUseCase(serviceSelectionRepository);
  }
}
