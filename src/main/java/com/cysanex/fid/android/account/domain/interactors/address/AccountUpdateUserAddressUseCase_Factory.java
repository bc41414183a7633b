package com.cysanex.fid.android.account.domain.interactors.address;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class AccountUpdateUserAddressUseCase_Factory implements h_2<AccountUpdateUserAddressUseCase> {
  /**
   * The repository is kept unresolved here; its get() runs only when this factory's get() runs.
   */
  private final s_2<AccountRepository> accountRepositoryProvider;

  public AccountUpdateUserAddressUseCase_Factory(
      s_2<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountUpdateUserAddressUseCase get() {
    // Every call builds a new use case. This factory keeps no instance between calls.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountUpdateUserAddressUseCase_Factory create(
      s_2<AccountRepository> accountRepositoryProvider) {
    return new AccountUpdateUserAddressUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without a provider.
   */
  public static AccountUpdateUserAddressUseCase newInstance(AccountRepository accountRepository) {
    return new AccountUpdateUserAddressUseCase(accountRepository);
  }
}
