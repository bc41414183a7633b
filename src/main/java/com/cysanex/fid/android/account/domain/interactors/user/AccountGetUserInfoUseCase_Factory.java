package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class AccountGetUserInfoUseCase_Factory implements h_2<AccountGetUserInfoUseCase> {
  private final s_2<AccountRepository> accountRepositoryProvider;

  public AccountGetUserInfoUseCase_Factory(s_2<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountGetUserInfoUseCase get() {
    // Each call creates a new use case around whatever AccountRepository the provider returns at
    // that moment.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountGetUserInfoUseCase_Factory create(
      s_2<AccountRepository> accountRepositoryProvider) {
    // Equivalent to the public constructor; the provider is stored, not invoked.
    return new AccountGetUserInfoUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountGetUserInfoUseCase newInstance(AccountRepository accountRepository) {
    return new AccountGetUserInfoUseCase(accountRepository);
  }
}
