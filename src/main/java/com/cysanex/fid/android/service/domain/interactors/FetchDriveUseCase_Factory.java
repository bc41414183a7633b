/*
 * Creates FetchDriveUseCase instances for Dagger by resolving a StoreFacilityRepository from the
 * stored provider and passing it to the constructor.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchDriveUseCase_Factory implements Factory<FetchDriveUseCase> {
  private final Provider<StoreFacilityRepository> storeFacilityRepositoryProvider;

  public FetchDriveUseCase_Factory(Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    this.storeFacilityRepositoryProvider = storeFacilityRepositoryProvider;
  }

  @Override
  public FetchDriveUseCase get() {
    // A new use case is built on every call; whether the repository is shared is decided by the
    // provider, not by this factory.
    return newInstance(storeFacilityRepositoryProvider.get());
  }

  public static FetchDriveUseCase_Factory create(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    return new FetchDriveUseCase_Factory(storeFacilityRepositoryProvider);
  }

  /**
   * Direct construction path that skips providers, for callers already holding a repository.
   */
  public static FetchDriveUseCase newInstance(StoreFacilityRepository storeFacilityRepository) {
    return new FetchDriveUseCase(storeFacilityRepository);
  }
}
