/*
 * Dagger factory that builds GetCachedUserInfoUseCaseImpl, a type not named after the factory,
 * from an AccountRepository. get() resolves the repository Provider on each call and wraps the
 * result in a new use case.
 */
package com.cysanex.fid.android.account.domain.interactors.account;

import accountcore.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSessionUseCaseFactory implements Factory<GetCachedUserInfoUseCaseImpl> {
  // This is accountcore.AccountRepository, not the domain-layer AccountRepository that
  // GetCachedUserPhoneUseCaseImplFactory uses.
  public final Provider<AccountRepository> accountRepositoryProvider;

  public AccountSessionUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetCachedUserInfoUseCaseImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountSessionUseCaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountSessionUseCaseFactory(accountRepositoryProvider);
  }

  public static GetCachedUserInfoUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetCachedUserInfoUseCaseImpl(accountRepository);
  }
}
