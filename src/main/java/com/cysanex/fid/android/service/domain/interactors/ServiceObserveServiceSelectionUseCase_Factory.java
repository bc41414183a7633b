/*
 * Dagger factory that constructs ServiceObserveServiceSelectionUseCase from a
 * ServiceSelectionRepository. create returns a factory holding the provider, and each get resolves
 * it and passes the repository to newInstance, so callers receive a new use case per request.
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
public final class ServiceObserveServiceSelectionUseCase_Factory implements Factory<ServiceObserveServiceSelectionUseCase> {
  /**
   * Final and assigned once; the repository it yields may be shared with other use cases,
   * depending on that binding's scope.
   */
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ServiceObserveServiceSelectionUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  /**
   * The override is what the component calls when this use case is injected.
   */
  @Override
  public ServiceObserveServiceSelectionUseCase get() {
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static ServiceObserveServiceSelectionUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ServiceObserveServiceSelectionUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  public static ServiceObserveServiceSelectionUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ServiceObserveServiceSelectionUseCase(serviceSelectionRepository);
  }
}
