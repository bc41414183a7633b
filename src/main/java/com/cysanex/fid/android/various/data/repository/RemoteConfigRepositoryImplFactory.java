/*
 * Supplies RemoteConfigRepositoryImpl to Dagger. The repository is built on a
 * RemoteConfigDataSource, which RemoteConfigDataSourceFactory in turn builds from a
 * RemoteConfigRepository. get() pulls the data source from its provider and passes it to
 * newInstance.
 */
package com.cysanex.fid.android.various.data.repository;

import com.cysanex.fid.android.various.data.datasource.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigRepositoryImplFactory implements Factory<RemoteConfigRepositoryImpl> {
  public final Provider<RemoteConfigDataSource> dataSourceProvider;

  public RemoteConfigRepositoryImplFactory(Provider<RemoteConfigDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static RemoteConfigRepositoryImplFactory create(
      Provider<RemoteConfigDataSource> dataSourceProvider) {
    return new RemoteConfigRepositoryImplFactory(dataSourceProvider);
  }

  public static RemoteConfigRepositoryImpl newInstance(RemoteConfigDataSource dataSource) {
    return new RemoteConfigRepositoryImpl(dataSource);
  }
}
