/*
 * Builds UtilitiesRepositoryImpl from a UtilitiesDataSource resolved through apiSourceProvider.
 * Each get resolves the source and constructs a new repository. create stores the provider without
 * touching it, and newInstance takes a source that is already built.
 */
package com.cysanex.fid.android.utilities.data.repositories;

import com.cysanex.fid.android.utilities.data.api.datasource.UtilitiesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesRepositoryImpl_Factory implements Factory<UtilitiesRepositoryImpl> {
  private final Provider<UtilitiesDataSource> apiSourceProvider;

  public UtilitiesRepositoryImpl_Factory(Provider<UtilitiesDataSource> apiSourceProvider) {
    this.apiSourceProvider = apiSourceProvider;
  }

  @Override
  public UtilitiesRepositoryImpl get() {
    // The provider is resolved here rather than in create, so a failure to build the source
    // surfaces only when a repository is first requested.
    return newInstance(apiSourceProvider.get());
  }

  public static UtilitiesRepositoryImpl_Factory create(
      Provider<UtilitiesDataSource> apiSourceProvider) {
    return new UtilitiesRepositoryImpl_Factory(apiSourceProvider);
  }

  public static UtilitiesRepositoryImpl newInstance(UtilitiesDataSource apiSource) {
    return new UtilitiesRepositoryImpl(apiSource);
  }
}
