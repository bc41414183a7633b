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
public final class AccountObserveUserIsConnectedUseCase_Factory implements h_2<AccountObserveUserIsConnectedUseCase> {
  /**
   * Built on AccountRepository, unlike AccountIsUserConnectedUseCase, which takes LoginRepository,
   * so the two connection checks draw on different sources.
   */
  private final s_2<AccountRepository> accountRepositoryProvider;

  public AccountObserveUserIsConnectedUseCase_Factory(
      s_2<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountObserveUserIsConnectedUseCase get() {
    // One provider lookup and one new use case per call.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountObserveUserIsConnectedUseCase_Factory create(
      s_2<AccountRepository> accountRepositoryProvider) {
    return new AccountObserveUserIsConnectedUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountObserveUserIsConnectedUseCase newInstance(
      AccountRepository accountRepository) {
    return new AccountObserveUserIsConnectedUseCase(accountRepository);
  }
}
