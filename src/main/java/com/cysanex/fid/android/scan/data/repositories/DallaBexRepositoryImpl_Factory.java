/*
 * Builds DallaBexRepositoryImpl for Dagger from one provider of the DallaBexDataSource interface.
 * The binding behind that interface decides which implementation arrives.
 */
package com.cysanex.fid.android.scan.data.repositories;

import com.cysanex.fid.android.scan.data.datastore.DallaBexDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Nothing is cached, so each get() builds a new DallaBexRepositoryImpl over the data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DallaBexRepositoryImpl_Factory implements Factory<DallaBexRepositoryImpl> {
  /**
   * Typed to the interface, so the repository depends on DallaBexDataSource rather than on a
   * concrete class.
   */
  private final Provider<DallaBexDataSource> dallaBexDataSourceProvider;

  public DallaBexRepositoryImpl_Factory(
      Provider<DallaBexDataSource> dallaBexDataSourceProvider) {
    this.dallaBexDataSourceProvider = dallaBexDataSourceProvider;
  }

  @Override
  public DallaBexRepositoryImpl get() {
    // The data source is fetched from the provider on each call, not captured when the factory is
    // built.
    return newInstance(dallaBexDataSourceProvider.get());
  }

  public static DallaBexRepositoryImpl_Factory create(
      Provider<DallaBexDataSource> dallaBexDataSourceProvider) {
    // Returns a new factory on each call and does not call the provider.
    return new DallaBexRepositoryImpl_Factory(dallaBexDataSourceProvider);
  }

  public static DallaBexRepositoryImpl newInstance(
      DallaBexDataSource dallaBexDataSource) {
    // Static, so the repository can be built around any DallaBexDataSource the caller already
    // holds.
    return new DallaBexRepositoryImpl(dallaBexDataSource);
  }
}
