/*
 * Creates ServiceGetStoreRefUseCase for dependency injection from a single
 * ServiceSelectionRepository. get resolves the provider and delegates to newInstance, and the
 * empty scope metadata means no instance is kept between calls.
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
public final class ServiceGetStoreRefUseCase_Factory implements Factory<ServiceGetStoreRefUseCase> {
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ServiceGetStoreRefUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    // Only stores the provider; resolution waits until get, so building the factory does not build
    // the repository.
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  /**
   * Calls the provider's get each time, so whether the repository instance is shared depends on
   * how its own binding is scoped.
   */
  @Override
  public ServiceGetStoreRefUseCase get() {
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static ServiceGetStoreRefUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ServiceGetStoreRefUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  public static ServiceGetStoreRefUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ServiceGetStoreRefUseCase(serviceSelectionRepository);
  }
}
