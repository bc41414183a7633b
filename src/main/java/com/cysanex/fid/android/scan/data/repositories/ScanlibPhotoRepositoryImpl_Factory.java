/*
 * Builds ScanlibPhotoRepositoryImpl for Dagger from a provider of the ScanlibPhotoDataSource
 * interface. The provider is only asked for a value inside get().
 */
package com.cysanex.fid.android.scan.data.repositories;

import com.cysanex.fid.android.scan.data.datastore.ScanlibPhotoDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded and nothing is cached, so each get() returns a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanlibPhotoRepositoryImpl_Factory implements Factory<ScanlibPhotoRepositoryImpl> {
  /**
   * Typed to the interface, so the repository receives whatever ScanlibPhotoDataSource binding the
   * graph supplies.
   */
  private final Provider<ScanlibPhotoDataSource> scanlibPhotoDataSourceProvider;

  public ScanlibPhotoRepositoryImpl_Factory(
      Provider<ScanlibPhotoDataSource> scanlibPhotoDataSourceProvider) {
    this.scanlibPhotoDataSourceProvider = scanlibPhotoDataSourceProvider;
  }

  @Override
  public ScanlibPhotoRepositoryImpl get() {
    // Asks the provider on every call, so each repository gets that call's data source.
    return newInstance(scanlibPhotoDataSourceProvider.get());
  }

  public static ScanlibPhotoRepositoryImpl_Factory create(
      Provider<ScanlibPhotoDataSource> scanlibPhotoDataSourceProvider) {
    return new ScanlibPhotoRepositoryImpl_Factory(scanlibPhotoDataSourceProvider);
  }

  public static ScanlibPhotoRepositoryImpl newInstance(
      ScanlibPhotoDataSource scanlibPhotoDataSource) {
    // Static path for building the repository around a data source the caller already has.
    return new ScanlibPhotoRepositoryImpl(scanlibPhotoDataSource);
  }
}
