/*
 * Builds AccountGetUserUidIamUseCase for Dagger from a LoginRepository resolved through its
 * provider, so this use case reads from the login side rather than the account repository. create
 * wraps the provider once, get resolves it and constructs a new use case on every call, and
 * newInstance accepts a repository directly.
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
public final class AccountGetUserUidIamUseCase_Factory implements Factory<AccountGetUserUidIamUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public AccountGetUserUidIamUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AccountGetUserUidIamUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static AccountGetUserUidIamUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AccountGetUserUidIamUseCase_Factory(loginRepositoryProvider);
  }

  public static AccountGetUserUidIamUseCase newInstance(LoginRepository loginRepository) {
    return new AccountGetUserUidIamUseCase(loginRepository);
  }
}
