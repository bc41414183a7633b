/*
 * Supplies ServiceGetServiceSelectionUseCase to Dagger by wiring one ServiceSelectionRepository
 * into it. create wraps the provider in a factory, and get pulls the repository on each call and
 * forwards it to newInstance, so each call produces a fresh use case.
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
public final class ServiceGetServiceSelectionUseCase_Factory implements Factory<ServiceGetServiceSelectionUseCase> {
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ServiceGetServiceSelectionUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public ServiceGetServiceSelectionUseCase get() {
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static ServiceGetServiceSelectionUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ServiceGetServiceSelectionUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without going through a
   * provider or a factory.
   */
  public static ServiceGetServiceSelectionUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ServiceGetServiceSelectionUseCase(serviceSelectionRepository);
  }
}
