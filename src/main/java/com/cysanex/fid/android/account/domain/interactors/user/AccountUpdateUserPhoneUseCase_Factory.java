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
public final class AccountUpdateUserPhoneUseCase_Factory implements h_2<AccountUpdateUserPhoneUseCase> {
  /**
   * Same dependency as the email update factory: a single AccountRepository provider.
   */
  private final s_2<AccountRepository> accountRepositoryProvider;

  public AccountUpdateUserPhoneUseCase_Factory(s_2<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountUpdateUserPhoneUseCase get() {
    // Resolves the repository on every call, so no use case outlives the call that made it.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountUpdateUserPhoneUseCase_Factory create(
      s_2<AccountRepository> accountRepositoryProvider) {
    return new AccountUpdateUserPhoneUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountUpdateUserPhoneUseCase newInstance(AccountRepository accountRepository) {
    return new AccountUpdateUserPhoneUseCase(accountRepository);
  }
}
