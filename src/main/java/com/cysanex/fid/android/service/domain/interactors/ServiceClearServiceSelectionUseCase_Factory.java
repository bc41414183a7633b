/*
 * Provides ServiceClearServiceSelectionUseCase objects to Dagger, each built around a
 * ServiceSelectionRepository taken from the stored provider. create and the constructor only
 * record the provider; get performs the lookup and the construction through newInstance.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceClearServiceSelectionUseCase_Factory implements Factory<ServiceClearServiceSelectionUseCase> {
  /**
   * Unqualified provider, so it resolves the plain ServiceSelectionRepository binding rather than
   * a qualified variant.
   */
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ServiceClearServiceSelectionUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public ServiceClearServiceSelectionUseCase get() {
    // One repository lookup and one new use case per call; this factory holds no instance between
    // calls.
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static ServiceClearServiceSelectionUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ServiceClearServiceSelectionUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  public static ServiceClearServiceSelectionUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ServiceClearServiceSelectionUseCase(serviceSelectionRepository);
  }
}
