/*
 * Dagger factory for AccountRefreshTokenUseCase. get() fetches a LoginRepository from the provider
 * given at construction and passes it to newInstance(), the single place the constructor is
 * called. create() builds the factory, and newInstance() can also be called directly with a
 * repository.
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
public final class AccountRefreshTokenUseCase_Factory implements Factory<AccountRefreshTokenUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public AccountRefreshTokenUseCase_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountRefreshTokenUseCase get() {
    // A new use case is created on each call, and the factory keeps only the provider.
    return newInstance(repositoryProvider.get());
  }

  public static AccountRefreshTokenUseCase_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new AccountRefreshTokenUseCase_Factory(repositoryProvider);
  }

  public static AccountRefreshTokenUseCase newInstance(LoginRepository repository) {
    return new AccountRefreshTokenUseCase(repository);
  }
}
