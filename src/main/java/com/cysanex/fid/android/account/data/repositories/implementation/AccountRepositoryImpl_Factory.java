/*
 * Builds AccountRepositoryImpl for Dagger by combining a local and a remote account data source.
 * create() captures one provider for each source. get() resolves both on every call and forwards
 * them to newInstance, which calls the repository constructor with the local source first and the
 * remote second.
 */
package com.cysanex.fid.android.account.data.repositories.implementation;

import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource;
import com.cysanex.fid.android.account.data.datasource.RemoteAccountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  /**
   * Kept as a provider so the local source is resolved only when a repository is constructed.
   */
  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private final Provider<RemoteAccountDataSource> remoteAccountDataSourceProvider;

  public AccountRepositoryImpl_Factory(Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<RemoteAccountDataSource> remoteAccountDataSourceProvider) {
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.remoteAccountDataSourceProvider = remoteAccountDataSourceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Both sources are resolved per call, local then remote, so each repository receives whatever
    // the providers return at that moment.
    return newInstance(localAccountDataSourceProvider.get(), remoteAccountDataSourceProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<RemoteAccountDataSource> remoteAccountDataSourceProvider) {
    return new AccountRepositoryImpl_Factory(localAccountDataSourceProvider, remoteAccountDataSourceProvider);
  }

  public static AccountRepositoryImpl newInstance(LocalAccountDataSource localAccountDataSource,
      RemoteAccountDataSource remoteAccountDataSource) {
    // A direct construction path for callers that already hold both data sources.
    return new AccountRepositoryImpl(localAccountDataSource, remoteAccountDataSource);
  }
}
