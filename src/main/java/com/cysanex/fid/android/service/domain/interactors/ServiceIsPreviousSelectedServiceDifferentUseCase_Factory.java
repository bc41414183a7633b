/*
 * Produces ServiceIsPreviousSelectedServiceDifferentUseCase for the injection graph from one
 * ServiceSelectionRepository. The component reaches it through create; get then resolves the
 * repository and passes it to newInstance, which just calls the constructor, so no use case is
 * reused across calls.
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
public final class ServiceIsPreviousSelectedServiceDifferentUseCase_Factory implements Factory<ServiceIsPreviousSelectedServiceDifferentUseCase> {
  /**
   * Final and set once in the constructor; reading it in get is the only point where the
   * repository is resolved.
   */
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ServiceIsPreviousSelectedServiceDifferentUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public ServiceIsPreviousSelectedServiceDifferentUseCase get() {
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static ServiceIsPreviousSelectedServiceDifferentUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ServiceIsPreviousSelectedServiceDifferentUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  /**
   * Usable on its own when a repository is already available, with no provider involved.
   */
  public static ServiceIsPreviousSelectedServiceDifferentUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ServiceIsPreviousSelectedServiceDifferentUseCase(serviceSelectionRepository);
  }
}
