/*
 * Creates ServiceGetFavoritePhysicalStoreUseCase for Dagger using a PhysicalStoreRepository, the
 * only factory in this set that depends on that repository type.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceGetFavoritePhysicalStoreUseCase_Factory implements Factory<ServiceGetFavoritePhysicalStoreUseCase> {
  /**
   * Resolved only inside get, so the repository binding is not touched until a use case is
   * requested.
   */
  private final Provider<PhysicalStoreRepository> repositoryProvider;

  public ServiceGetFavoritePhysicalStoreUseCase_Factory(
      Provider<PhysicalStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceGetFavoritePhysicalStoreUseCase get() {
    // Builds a new use case on each call; this factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static ServiceGetFavoritePhysicalStoreUseCase_Factory create(
      Provider<PhysicalStoreRepository> repositoryProvider) {
    return new ServiceGetFavoritePhysicalStoreUseCase_Factory(repositoryProvider);
  }

  public static ServiceGetFavoritePhysicalStoreUseCase newInstance(
      PhysicalStoreRepository repository) {
    // Constructs directly from a repository, bypassing providers.
    return new ServiceGetFavoritePhysicalStoreUseCase(repository);
  }
}
