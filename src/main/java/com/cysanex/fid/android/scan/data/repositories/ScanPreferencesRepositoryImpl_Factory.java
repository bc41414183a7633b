/*
 * Builds ScanPreferencesRepositoryImpl for Dagger from a provider of ScanPreferencesDataSource, a
 * type from the domain package. The provider is only asked for a value inside get().
 */
package com.cysanex.fid.android.scan.data.repositories;

import com.cysanex.fid.android.domain.datasource.ScanPreferencesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata is empty: no scope and no qualifier are recorded. get() keeps no instance and
 * builds a new repository on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanPreferencesRepositoryImpl_Factory implements Factory<ScanPreferencesRepositoryImpl> {
  private final Provider<ScanPreferencesDataSource> scanPreferencesDataSourceProvider;

  public ScanPreferencesRepositoryImpl_Factory(
      Provider<ScanPreferencesDataSource> scanPreferencesDataSourceProvider) {
    // Stores the provider without calling it.
    this.scanPreferencesDataSourceProvider = scanPreferencesDataSourceProvider;
  }

  @Override
  public ScanPreferencesRepositoryImpl get() {
    // Asks the provider again on each call instead of reusing an earlier data source.
    return newInstance(scanPreferencesDataSourceProvider.get());
  }

  public static ScanPreferencesRepositoryImpl_Factory create(
      Provider<ScanPreferencesDataSource> scanPreferencesDataSourceProvider) {
    return new ScanPreferencesRepositoryImpl_Factory(scanPreferencesDataSourceProvider);
  }

  public static ScanPreferencesRepositoryImpl newInstance(
      ScanPreferencesDataSource scanPreferencesDataSource) {
    // Static path for building the repository around a data source the caller already holds.
    return new ScanPreferencesRepositoryImpl(scanPreferencesDataSource);
  }
}
