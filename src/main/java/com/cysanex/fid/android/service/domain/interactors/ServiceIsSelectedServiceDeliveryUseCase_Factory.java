/*
 * Wires a ServiceSelectionRepository into ServiceIsSelectedServiceDeliveryUseCase on behalf of a
 * Dagger component. get resolves the provider on every call and hands the repository to
 * newInstance, so each call returns a new use case built by its constructor.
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
public final class ServiceIsSelectedServiceDeliveryUseCase_Factory implements Factory<ServiceIsSelectedServiceDeliveryUseCase> {
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ServiceIsSelectedServiceDeliveryUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public ServiceIsSelectedServiceDeliveryUseCase get() {
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  /**
   * Static entry point the component uses to obtain this factory; it only wraps the provider and
   * resolves nothing yet.
   */
  public static ServiceIsSelectedServiceDeliveryUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ServiceIsSelectedServiceDeliveryUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  public static ServiceIsSelectedServiceDeliveryUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ServiceIsSelectedServiceDeliveryUseCase(serviceSelectionRepository);
  }
}
