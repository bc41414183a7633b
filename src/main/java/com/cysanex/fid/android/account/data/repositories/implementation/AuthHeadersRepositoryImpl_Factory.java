/*
 * Supplies AuthHeadersRepositoryImpl to Dagger by injecting the domain-level LoginRepository
 * interface rather than a concrete class. Whatever implementation is bound to LoginRepository is
 * what the headers repository receives.
 */
package com.cysanex.fid.android.account.data.repositories.implementation;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthHeadersRepositoryImpl_Factory implements Factory<AuthHeadersRepositoryImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public AuthHeadersRepositoryImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AuthHeadersRepositoryImpl get() {
    // Each get() asks the provider for a LoginRepository and builds a new headers repository
    // around it.
    return newInstance(loginRepositoryProvider.get());
  }

  public static AuthHeadersRepositoryImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AuthHeadersRepositoryImpl_Factory(loginRepositoryProvider);
  }

  public static AuthHeadersRepositoryImpl newInstance(LoginRepository loginRepository) {
    return new AuthHeadersRepositoryImpl(loginRepository);
  }
}
