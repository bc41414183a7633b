/*
 * Supplies ServiceObservePhysicalStoreUseCase to the injection graph; its only dependency is a
 * PhysicalStoreRepository. get resolves the repository provider on each call and passes the
 * repository to newInstance, which builds a new use case every time.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceObservePhysicalStoreUseCase_Factory implements Factory<ServiceObservePhysicalStoreUseCase> {
  /**
   * The sole dependency; it is resolved at get, not when the factory is built.
   */
  private final Provider<PhysicalStoreRepository> physicalStoreRepositoryProvider;

  public ServiceObservePhysicalStoreUseCase_Factory(
      Provider<PhysicalStoreRepository> physicalStoreRepositoryProvider) {
    this.physicalStoreRepositoryProvider = physicalStoreRepositoryProvider;
  }

  @Override
  public ServiceObservePhysicalStoreUseCase get() {
    return newInstance(physicalStoreRepositoryProvider.get());
  }

  public static ServiceObservePhysicalStoreUseCase_Factory create(
      Provider<PhysicalStoreRepository> physicalStoreRepositoryProvider) {
    return new ServiceObservePhysicalStoreUseCase_Factory(physicalStoreRepositoryProvider);
  }

  /**
   * Can be called directly with an existing repository to skip the provider.
   */
  public static ServiceObservePhysicalStoreUseCase newInstance(
      PhysicalStoreRepository physicalStoreRepository) {
    return new ServiceObservePhysicalStoreUseCase(physicalStoreRepository);
  }
}
