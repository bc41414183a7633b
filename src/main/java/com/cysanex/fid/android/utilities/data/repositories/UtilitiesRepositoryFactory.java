/*
 * Builds UtilitiesRepositoryImpl instances for dependency injection from a UtilitiesDataSource
 * provider. create keeps the provider, get resolves a data source and passes it to newInstance,
 * and newInstance wraps it in a new repository.
 */
package com.cysanex.fid.android.utilities.data.repositories;

import com.cysanex.fid.android.utilities.data.api.datasource.UtilitiesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesRepositoryFactory implements Factory<UtilitiesRepositoryImpl> {
  public final Provider<UtilitiesDataSource> dataSourceProvider;

  public UtilitiesRepositoryFactory(Provider<UtilitiesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UtilitiesRepositoryImpl get() {
    // Whether repositories share one data source depends on the provider's binding, because this
    // factory adds no caching of its own.
    return newInstance(dataSourceProvider.get());
  }

  public static UtilitiesRepositoryFactory create(
      Provider<UtilitiesDataSource> dataSourceProvider) {
    return new UtilitiesRepositoryFactory(dataSourceProvider);
  }

  public static UtilitiesRepositoryImpl newInstance(UtilitiesDataSource dataSource) {
    return new UtilitiesRepositoryImpl(dataSource);
  }
}
