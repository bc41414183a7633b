/*
 * Dagger factory that produces AccountRevokeTokenUseCase objects. Each get() resolves a
 * LoginRepository from the held provider and constructs the use case through newInstance().
 * create() wraps the provider into a factory, which can then serve any number of get() calls.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountRevokeTokenUseCase_Factory implements Factory<AccountRevokeTokenUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public AccountRevokeTokenUseCase_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountRevokeTokenUseCase get() {
    // Each call returns a fresh use case built around whatever the provider gives at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AccountRevokeTokenUseCase_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new AccountRevokeTokenUseCase_Factory(repositoryProvider);
  }

  public static AccountRevokeTokenUseCase newInstance(LoginRepository repository) {
    return new AccountRevokeTokenUseCase(repository);
  }
}
