/*
 * Dagger factory for ServiceGetStoreServiceTypeSelectedUseCase. create stores a
 * ServiceSelectionRepository provider, get resolves it and passes the result to newInstance, and
 * newInstance invokes the use case constructor. Each get constructs a new use case; the empty
 * qualifier and scope annotations record that the dependency is unqualified and the use case
 * unscoped.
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
public final class ServiceGetStoreServiceTypeSelectedUseCase_Factory implements Factory<ServiceGetStoreServiceTypeSelectedUseCase> {
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ServiceGetStoreServiceTypeSelectedUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public ServiceGetStoreServiceTypeSelectedUseCase get() {
    // Whether repeated gets share one repository depends on that provider's binding, not on this
    // factory.
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static ServiceGetStoreServiceTypeSelectedUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ServiceGetStoreServiceTypeSelectedUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  public static ServiceGetStoreServiceTypeSelectedUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ServiceGetStoreServiceTypeSelectedUseCase(serviceSelectionRepository);
  }
}
