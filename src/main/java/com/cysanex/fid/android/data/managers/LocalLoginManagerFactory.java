/*
 * Supplies LoginManager instances built from a local login data source and an auth session; the
 * type it produces is LoginManager itself. create() captures both providers, and get() resolves
 * them into newInstance(), which forwards them to the LoginManager constructor in the same order.
 * Nothing is cached here, so every get() yields a new manager.
 */
package com.cysanex.fid.android.data.managers;

import app.account4.AuthSession;

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalLoginManagerFactory implements Factory<LoginManager> {
  public final Provider<LocalLoginDataSource> localLoginDataSourceProvider;

  public final Provider<AuthSession> authSessionProvider;

  public LocalLoginManagerFactory(Provider<LocalLoginDataSource> localLoginDataSourceProvider,
      Provider<AuthSession> authSessionProvider) {
    this.localLoginDataSourceProvider = localLoginDataSourceProvider;
    this.authSessionProvider = authSessionProvider;
  }

  @Override
  public LoginManager get() {
    // Each call resolves both providers again, so the manager gets whatever instances the bindings
    // supply at that moment.
    return newInstance(localLoginDataSourceProvider.get(), authSessionProvider.get());
  }

  public static LocalLoginManagerFactory create(
      Provider<LocalLoginDataSource> localLoginDataSourceProvider,
      Provider<AuthSession> authSessionProvider) {
    return new LocalLoginManagerFactory(localLoginDataSourceProvider, authSessionProvider);
  }

  public static LoginManager newInstance(LocalLoginDataSource localLoginDataSource,
      AuthSession authSession) {
    return new LoginManager(localLoginDataSource, authSession);
  }
}
