/*
 * Dagger factory for LoginInformationRepositoryImpl, built from a remote and a local login data
 * source. Unlike AccountRepositoryImplFactory, the remote source comes first here. The fields,
 * create, get and newInstance all keep that remote-then-local order. Swapping the two arguments
 * would not compile, because their types differ.
 */
package com.cysanex.fid.android.account.data.repositories.implementation;

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource;
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource;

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
public final class LoginInformationRepositoryImplFactory implements Factory<LoginInformationRepositoryImpl> {
  public final Provider<RemoteLoginDataSource> remoteLoginSourceProvider;

  public final Provider<LocalLoginDataSource> localLoginSourceProvider;

  public LoginInformationRepositoryImplFactory(
      Provider<RemoteLoginDataSource> remoteLoginSourceProvider,
      Provider<LocalLoginDataSource> localLoginSourceProvider) {
    this.remoteLoginSourceProvider = remoteLoginSourceProvider;
    this.localLoginSourceProvider = localLoginSourceProvider;
  }

  @Override
  public LoginInformationRepositoryImpl get() {
    // Each call resolves both Providers, remote first, and returns a fresh repository.
    return newInstance(remoteLoginSourceProvider.get(), localLoginSourceProvider.get());
  }

  public static LoginInformationRepositoryImplFactory create(
      Provider<RemoteLoginDataSource> remoteLoginSourceProvider,
      Provider<LocalLoginDataSource> localLoginSourceProvider) {
    return new LoginInformationRepositoryImplFactory(remoteLoginSourceProvider, localLoginSourceProvider);
  }

  // Takes ready data sources in the same remote-then-local order as the repository constructor.
  public static LoginInformationRepositoryImpl newInstance(RemoteLoginDataSource remoteLoginSource,
      LocalLoginDataSource localLoginSource) {
    return new LoginInformationRepositoryImpl(remoteLoginSource, localLoginSource);
  }
}
