/*
 * Dagger factory that builds AccountGetUserUidUseCase objects from a LoginRepository provider.
 * get() resolves the repository and hands it to newInstance(), which runs the constructor.
 * create() makes the factory around the provider, and the factory keeps that provider for all
 * later calls.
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
public final class AccountGetUserUidUseCase_Factory implements Factory<AccountGetUserUidUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public AccountGetUserUidUseCase_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountGetUserUidUseCase get() {
    // Each call creates a new use case, and the provider is consulted every time.
    return newInstance(repositoryProvider.get());
  }

  public static AccountGetUserUidUseCase_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new AccountGetUserUidUseCase_Factory(repositoryProvider);
  }

  public static AccountGetUserUidUseCase newInstance(LoginRepository repository) {
    return new AccountGetUserUidUseCase(repository);
  }
}
