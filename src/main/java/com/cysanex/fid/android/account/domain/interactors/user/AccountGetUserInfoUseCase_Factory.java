/*
 * Creates AccountGetUserInfoUseCase for Dagger by resolving an AccountRepository and passing it to
 * the constructor. The component calls create once with the repository provider; each later get
 * resolves that provider again and returns a new use case. newInstance builds one directly when
 * the repository is already available, bypassing the provider.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserInfoUseCase_Factory implements Factory<AccountGetUserInfoUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountGetUserInfoUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountGetUserInfoUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountGetUserInfoUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountGetUserInfoUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountGetUserInfoUseCase newInstance(AccountRepository accountRepository) {
    return new AccountGetUserInfoUseCase(accountRepository);
  }
}
