/*
 * Supplies IsLocationEnabledUseCaseImpl: get() reads a LocationRepository from its provider and
 * hands it to newInstance(), which calls the use case constructor.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.domain.repositories.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsLocationEnabledUseCaseImpl_Factory implements Factory<IsLocationEnabledUseCaseImpl> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public IsLocationEnabledUseCaseImpl_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public IsLocationEnabledUseCaseImpl get() {
    // Each call produces a new use case object, even when the provider returns the same
    // repository.
    return newInstance(locationRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with this provider; it adds no checks and no
   * caching.
   */
  public static IsLocationEnabledUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new IsLocationEnabledUseCaseImpl_Factory(locationRepositoryProvider);
  }

  public static IsLocationEnabledUseCaseImpl newInstance(LocationRepository locationRepository) {
    return new IsLocationEnabledUseCaseImpl(locationRepository);
  }
}
