/*
 * Dagger factory that builds AccountGetCachedUserInfoUseCase from an AccountRepository drawn from
 * its provider. Its metadata names no scope or qualifier, and it creates a new use case on every
 * get.
 */
package com.cysanex.fid.android.account.domain.interactors.account;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountGetCachedUserInfoUseCase_Factory implements Factory<AccountGetCachedUserInfoUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountGetCachedUserInfoUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountGetCachedUserInfoUseCase get() {
    // The repository is requested from its provider inside get, not when the factory is
    // constructed.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountGetCachedUserInfoUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountGetCachedUserInfoUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Only calls the constructor, and get routes through here so both paths build the object the
   * same way.
   */
  public static AccountGetCachedUserInfoUseCase newInstance(
      AccountRepository accountRepository) {
    return new AccountGetCachedUserInfoUseCase(accountRepository);
  }
}
