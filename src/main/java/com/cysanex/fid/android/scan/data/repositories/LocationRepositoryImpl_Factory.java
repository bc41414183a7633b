/*
 * Builds LocationRepositoryImpl for Dagger from a provider of the shared LocationDataSource. That
 * provider is read only when get() runs.
 */
package com.cysanex.fid.android.scan.data.repositories;

import com.cysanex.fid.android.shared.data.datasource.LocationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  /**
   * The source of the repository's only constructor argument.
   */
  private final Provider<LocationDataSource> locationDataSourceProvider;

  public LocationRepositoryImpl_Factory(
      Provider<LocationDataSource> locationDataSourceProvider) {
    // The provider is stored, not called, so creating the factory resolves nothing.
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Each call builds a new repository around whatever LocationDataSource the provider returns at
    // that moment.
    return newInstance(locationDataSourceProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocationDataSource> locationDataSourceProvider) {
    return new LocationRepositoryImpl_Factory(locationDataSourceProvider);
  }

  public static LocationRepositoryImpl newInstance(LocationDataSource locationDataSource) {
    // Static, so a caller with a LocationDataSource in hand can skip the provider.
    return new LocationRepositoryImpl(locationDataSource);
  }
}
