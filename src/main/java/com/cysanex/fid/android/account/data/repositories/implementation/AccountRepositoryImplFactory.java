/*
 * Dagger factory that builds AccountRepositoryImpl from a local and a remote account data source.
 * get() asks each Provider for an instance on every call and passes both to newInstance, so
 * nothing is cached in this class. The static create and newInstance methods build the factory
 * from Providers, or the repository from ready instances.
 */
package com.cysanex.fid.android.account.data.repositories.implementation;

import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource;
import com.cysanex.fid.android.account.data.datasource.RemoteAccountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryImplFactory implements Factory<AccountRepositoryImpl> {
  public final Provider<LocalAccountDataSource> localDataSourceProvider;

  public final Provider<RemoteAccountDataSource> remoteDataSourceProvider;

  public AccountRepositoryImplFactory(Provider<LocalAccountDataSource> localDataSourceProvider,
      Provider<RemoteAccountDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // The local source is resolved before the remote one, matching the parameter order of the
    // repository constructor.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AccountRepositoryImplFactory create(
      Provider<LocalAccountDataSource> localDataSourceProvider,
      Provider<RemoteAccountDataSource> remoteDataSourceProvider) {
    return new AccountRepositoryImplFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  // Bypasses the Providers and wires already built data sources straight into a new repository.
  public static AccountRepositoryImpl newInstance(LocalAccountDataSource localDataSource,
      RemoteAccountDataSource remoteDataSource) {
    return new AccountRepositoryImpl(localDataSource, remoteDataSource);
  }
}
