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
public final class AccountObserveAccountInfoUseCase_Factory implements h_2<AccountObserveAccountInfoUseCase> {
  /**
   * Reads through AccountRepository; the provider is not touched until get() is called.
   */
  private final s_2<AccountRepository> accountRepositoryProvider;

  public AccountObserveAccountInfoUseCase_Factory(
      s_2<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountObserveAccountInfoUseCase get() {
    // Returns a new observing use case every time; nothing here stores or reuses earlier
    // instances.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountObserveAccountInfoUseCase_Factory create(
      s_2<AccountRepository> accountRepositoryProvider) {
    return new AccountObserveAccountInfoUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountObserveAccountInfoUseCase newInstance(
      AccountRepository accountRepository) {
    return new AccountObserveAccountInfoUseCase(accountRepository);
  }
}
