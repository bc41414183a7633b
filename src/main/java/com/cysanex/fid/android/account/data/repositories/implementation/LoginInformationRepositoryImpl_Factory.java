/*
 * Builds LoginInformationRepositoryImpl for Dagger from a remote and a local login data source.
 * The factory stores one provider per source, resolves both each time get() runs and passes them
 * to newInstance. The argument order there is remote then local, the reverse of the account
 * repository factory in this module.
 */
package com.cysanex.fid.android.account.data.repositories.implementation;

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource;
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginInformationRepositoryImpl_Factory implements Factory<LoginInformationRepositoryImpl> {
  /**
   * The remote provider is listed first to match the repository constructor's parameter order.
   */
  private final Provider<RemoteLoginDataSource> remoteLoginDataSourceProvider;

  private final Provider<LocalLoginDataSource> localLoginDataSourceProvider;

  public LoginInformationRepositoryImpl_Factory(
      Provider<RemoteLoginDataSource> remoteLoginDataSourceProvider,
      Provider<LocalLoginDataSource> localLoginDataSourceProvider) {
    this.remoteLoginDataSourceProvider = remoteLoginDataSourceProvider;
    this.localLoginDataSourceProvider = localLoginDataSourceProvider;
  }

  @Override
  public LoginInformationRepositoryImpl get() {
    // Both sources are resolved per call, remote first, and a new repository is produced each
    // time.
    return newInstance(remoteLoginDataSourceProvider.get(), localLoginDataSourceProvider.get());
  }

  public static LoginInformationRepositoryImpl_Factory create(
      Provider<RemoteLoginDataSource> remoteLoginDataSourceProvider,
      Provider<LocalLoginDataSource> localLoginDataSourceProvider) {
    return new LoginInformationRepositoryImpl_Factory(remoteLoginDataSourceProvider, localLoginDataSourceProvider);
  }

  public static LoginInformationRepositoryImpl newInstance(
      RemoteLoginDataSource remoteLoginDataSource, LocalLoginDataSource localLoginDataSource) {
    return new LoginInformationRepositoryImpl(remoteLoginDataSource, localLoginDataSource);
  }
}
