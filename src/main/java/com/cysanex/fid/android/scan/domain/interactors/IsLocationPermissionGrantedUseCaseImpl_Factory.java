/*
 * Builds IsLocationPermissionGrantedUseCaseImpl from a LocationRepository, taking the repository
 * from a provider in get() or directly in newInstance(); the factory itself only stores the
 * provider.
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
public final class IsLocationPermissionGrantedUseCaseImpl_Factory implements Factory<IsLocationPermissionGrantedUseCaseImpl> {
  /**
   * Same repository type as the location-enabled and user-location factories; which object arrives
   * depends on the provider passed to create() or to the constructor.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public IsLocationPermissionGrantedUseCaseImpl_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public IsLocationPermissionGrantedUseCaseImpl get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static IsLocationPermissionGrantedUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new IsLocationPermissionGrantedUseCaseImpl_Factory(locationRepositoryProvider);
  }

  public static IsLocationPermissionGrantedUseCaseImpl newInstance(
      LocationRepository locationRepository) {
    return new IsLocationPermissionGrantedUseCaseImpl(locationRepository);
  }
}
