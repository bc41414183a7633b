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
public final class AccountUpdateUserEmailUseCase_Factory implements h_2<AccountUpdateUserEmailUseCase> {
  /**
   * Shares AccountRepository with the phone and general info update factories.
   */
  private final s_2<AccountRepository> accountRepositoryProvider;

  public AccountUpdateUserEmailUseCase_Factory(s_2<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountUpdateUserEmailUseCase get() {
    // A fresh use case each call; the repository instance it gets depends on the provider's
    // binding.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountUpdateUserEmailUseCase_Factory create(
      s_2<AccountRepository> accountRepositoryProvider) {
    return new AccountUpdateUserEmailUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountUpdateUserEmailUseCase newInstance(AccountRepository accountRepository) {
    return new AccountUpdateUserEmailUseCase(accountRepository);
  }
}
