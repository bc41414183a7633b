/*
 * Produces AccountUpdateUserEmailUseCase for Dagger by resolving an AccountRepository and handing
 * it to the constructor. Updates to the email therefore go through the same repository that backs
 * the account info and observe use cases. create wraps the provider once, get builds a fresh use
 * case on each call, and newInstance constructs one from an existing repository.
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
public final class AccountUpdateUserEmailUseCase_Factory implements Factory<AccountUpdateUserEmailUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountUpdateUserEmailUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountUpdateUserEmailUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountUpdateUserEmailUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountUpdateUserEmailUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountUpdateUserEmailUseCase newInstance(AccountRepository accountRepository) {
    return new AccountUpdateUserEmailUseCase(accountRepository);
  }
}
