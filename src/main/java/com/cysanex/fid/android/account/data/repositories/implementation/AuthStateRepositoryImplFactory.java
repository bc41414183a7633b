/*
 * Dagger factory that builds AuthStateRepositoryImpl around an AuthSession taken from a single
 * Provider. Each get() call asks the Provider again and creates a new repository. The static
 * create and newInstance methods build the factory or the repository directly.
 */
package com.cysanex.fid.android.account.data.repositories.implementation;

import app.account4.AuthSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthStateRepositoryImplFactory implements Factory<AuthStateRepositoryImpl> {
  public final Provider<AuthSession> sessionStoreProvider;

  public AuthStateRepositoryImplFactory(Provider<AuthSession> sessionStoreProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public AuthStateRepositoryImpl get() {
    // No repository is kept here, so two get() calls give two distinct repositories.
    return newInstance(sessionStoreProvider.get());
  }

  public static AuthStateRepositoryImplFactory create(Provider<AuthSession> sessionStoreProvider) {
    return new AuthStateRepositoryImplFactory(sessionStoreProvider);
  }

  public static AuthStateRepositoryImpl newInstance(AuthSession sessionStore) {
    return new AuthStateRepositoryImpl(sessionStore);
  }
}
