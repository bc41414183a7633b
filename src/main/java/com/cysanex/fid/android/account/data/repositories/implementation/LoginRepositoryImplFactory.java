package com.cysanex.fid.android.account.data.repositories.implementation;

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource;
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource;

import com.cysanex.fid.android.domain.events.app.AppEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped Dagger factory: each get() resolves all three dependencies and builds a new
 * LoginRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryImplFactory implements Factory<LoginRepositoryImpl> {
  public final Provider<RemoteLoginDataSource> remoteLoginSourceProvider;

  public final Provider<LocalLoginDataSource> localLoginSourceProvider;

  // Despite the name, this provider supplies the AppEventBus, which becomes the repository's third
  // constructor argument.
  public final Provider<AppEventBus> authStateStoreProvider;

  public LoginRepositoryImplFactory(Provider<RemoteLoginDataSource> remoteLoginSourceProvider,
      Provider<LocalLoginDataSource> localLoginSourceProvider,
      Provider<AppEventBus> authStateStoreProvider) {
    this.remoteLoginSourceProvider = remoteLoginSourceProvider;
    this.localLoginSourceProvider = localLoginSourceProvider;
    this.authStateStoreProvider = authStateStoreProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    return newInstance(remoteLoginSourceProvider.get(), localLoginSourceProvider.get(), authStateStoreProvider.get());
  }

  public static LoginRepositoryImplFactory create(
      Provider<RemoteLoginDataSource> remoteLoginSourceProvider,
      Provider<LocalLoginDataSource> localLoginSourceProvider,
      Provider<AppEventBus> authStateStoreProvider) {
    return new LoginRepositoryImplFactory(remoteLoginSourceProvider, localLoginSourceProvider, authStateStoreProvider);
  }

  // The order is remote source, local source, then event bus. The three types differ, so a swapped
  // argument fails to compile.
  public static LoginRepositoryImpl newInstance(RemoteLoginDataSource remoteLoginSource,
      LocalLoginDataSource localLoginSource, AppEventBus authStateStore) {
    return new LoginRepositoryImpl(remoteLoginSource, localLoginSource, authStateStore);
  }
}
