/*
 * Dagger factory for UserAccountPresenceUseCase, which depends only on a LoginRepository. It
 * stores the provider rather than a repository, and on every get fetches one from it and builds a
 * fresh use case through newInstance.
 */
package com.cysanex.fid.android.account.domain.interactors.account;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccountPresenceUseCase_Factory implements Factory<UserAccountPresenceUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public UserAccountPresenceUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UserAccountPresenceUseCase get() {
    // Nothing is cached here, so each call yields a separate use case.
    return newInstance(loginRepositoryProvider.get());
  }

  public static UserAccountPresenceUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new UserAccountPresenceUseCase_Factory(loginRepositoryProvider);
  }

  /**
   * Skips the provider entirely when the caller already has a repository.
   */
  public static UserAccountPresenceUseCase newInstance(LoginRepository loginRepository) {
    return new UserAccountPresenceUseCase(loginRepository);
  }
}
