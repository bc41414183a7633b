/*
 * Builds ServiceSetFavoritePhysicalStoreUseCase from a PhysicalStoreRepository and a
 * ServiceSelectionRepository. create captures one provider per repository, and get resolves both
 * and passes them to newInstance, which calls the use case constructor. Each get produces a new
 * use case.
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
public final class ServiceSetFavoritePhysicalStoreUseCase_Factory implements Factory<ServiceSetFavoritePhysicalStoreUseCase> {
  /**
   * This is the first constructor argument here; the selection-setting factory takes these two
   * repositories in the opposite order.
   */
  private final Provider<PhysicalStoreRepository> physicalStoreRepositoryProvider;

  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ServiceSetFavoritePhysicalStoreUseCase_Factory(
      Provider<PhysicalStoreRepository> physicalStoreRepositoryProvider,
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.physicalStoreRepositoryProvider = physicalStoreRepositoryProvider;
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public ServiceSetFavoritePhysicalStoreUseCase get() {
    // The physical store repository is resolved before the selection repository, which is the
    // order newInstance expects.
    return newInstance(physicalStoreRepositoryProvider.get(), serviceSelectionRepositoryProvider.get());
  }

  public static ServiceSetFavoritePhysicalStoreUseCase_Factory create(
      Provider<PhysicalStoreRepository> physicalStoreRepositoryProvider,
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ServiceSetFavoritePhysicalStoreUseCase_Factory(physicalStoreRepositoryProvider, serviceSelectionRepositoryProvider);
  }

  /**
   * Accepts resolved repositories directly, bypassing the providers, so manual wiring can supply
   * them.
   */
  public static ServiceSetFavoritePhysicalStoreUseCase newInstance(
      PhysicalStoreRepository physicalStoreRepository,
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ServiceSetFavoritePhysicalStoreUseCase(physicalStoreRepository, serviceSelectionRepository);
  }
}
