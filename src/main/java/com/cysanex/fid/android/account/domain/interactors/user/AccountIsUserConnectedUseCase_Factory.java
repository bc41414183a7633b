/*
 * Creates AccountIsUserConnectedUseCase for Dagger from a LoginRepository. This one-shot
 * connection check is built on the login repository, whereas the observing variant in this package
 * takes the AccountRepository. create wraps the provider, get resolves it and constructs a new use
 * case per call, and newInstance takes a repository already in hand.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountIsUserConnectedUseCase_Factory implements Factory<AccountIsUserConnectedUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public AccountIsUserConnectedUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AccountIsUserConnectedUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static AccountIsUserConnectedUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AccountIsUserConnectedUseCase_Factory(loginRepositoryProvider);
  }

  public static AccountIsUserConnectedUseCase newInstance(LoginRepository loginRepository) {
    return new AccountIsUserConnectedUseCase(loginRepository);
  }
}
