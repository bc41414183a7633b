/*
 * Supplies ServiceGetMirrorDriveServiceUseCase to Dagger, each one built through newInstance on a
 * StoreFacilityRepository resolved from the stored provider.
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
public final class ServiceGetMirrorDriveServiceUseCase_Factory implements Factory<ServiceGetMirrorDriveServiceUseCase> {
  /**
   * Left unresolved until get, so creating the factory performs no repository lookup.
   */
  private final Provider<StoreFacilityRepository> repositoryProvider;

  public ServiceGetMirrorDriveServiceUseCase_Factory(
      Provider<StoreFacilityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceGetMirrorDriveServiceUseCase get() {
    // Resolves and constructs on every call; the empty scope metadata means results are not
    // memoized.
    return newInstance(repositoryProvider.get());
  }

  public static ServiceGetMirrorDriveServiceUseCase_Factory create(
      Provider<StoreFacilityRepository> repositoryProvider) {
    return new ServiceGetMirrorDriveServiceUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without Dagger wiring when a repository is already at hand.
   */
  public static ServiceGetMirrorDriveServiceUseCase newInstance(
      StoreFacilityRepository repository) {
    return new ServiceGetMirrorDriveServiceUseCase(repository);
  }
}
