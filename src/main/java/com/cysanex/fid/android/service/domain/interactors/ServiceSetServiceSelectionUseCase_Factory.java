/*
 * Constructs ServiceSetServiceSelectionUseCase for Dagger with a ServiceSelectionRepository and a
 * PhysicalStoreRepository. The component goes through create, and each get resolves both providers
 * and forwards the results to newInstance, which invokes the constructor, so every get yields a
 * new use case.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository;
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceSetServiceSelectionUseCase_Factory implements Factory<ServiceSetServiceSelectionUseCase> {
  /**
   * The selection repository comes first in this use case's constructor, the reverse of the order
   * used by the favourite-store factory; the two types differ, so a swap would not compile.
   */
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  private final Provider<PhysicalStoreRepository> physicalStoreRepositoryProvider;

  public ServiceSetServiceSelectionUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider,
      Provider<PhysicalStoreRepository> physicalStoreRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
    this.physicalStoreRepositoryProvider = physicalStoreRepositoryProvider;
  }

  @Override
  public ServiceSetServiceSelectionUseCase get() {
    return newInstance(serviceSelectionRepositoryProvider.get(), physicalStoreRepositoryProvider.get());
  }

  public static ServiceSetServiceSelectionUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider,
      Provider<PhysicalStoreRepository> physicalStoreRepositoryProvider) {
    return new ServiceSetServiceSelectionUseCase_Factory(serviceSelectionRepositoryProvider, physicalStoreRepositoryProvider);
  }

  /**
   * Takes the repositories already resolved, so callers can build the use case without providers.
   */
  public static ServiceSetServiceSelectionUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository,
      PhysicalStoreRepository physicalStoreRepository) {
    return new ServiceSetServiceSelectionUseCase(serviceSelectionRepository, physicalStoreRepository);
  }
}
