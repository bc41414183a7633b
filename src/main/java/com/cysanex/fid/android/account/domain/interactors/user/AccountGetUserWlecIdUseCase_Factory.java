/*
 * Produces AccountGetUserWlecIdUseCase for Dagger by passing a LoginRepository, resolved from the
 * stored provider, to its constructor. It depends on the login repository, like the UidIam and
 * connection-check factories. Each get resolves the provider and builds a new use case, while
 * create and newInstance are the static entries for wrapping providers or constructing directly.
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
public final class AccountGetUserWlecIdUseCase_Factory implements Factory<AccountGetUserWlecIdUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public AccountGetUserWlecIdUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AccountGetUserWlecIdUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static AccountGetUserWlecIdUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AccountGetUserWlecIdUseCase_Factory(loginRepositoryProvider);
  }

  public static AccountGetUserWlecIdUseCase newInstance(LoginRepository loginRepository) {
    return new AccountGetUserWlecIdUseCase(loginRepository);
  }
}
