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
public final class UpdateUserInfoUseCase_Factory implements h_2<UpdateUserInfoUseCase> {
  /**
   * Shares AccountRepository with the email and phone update factories.
   */
  private final s_2<AccountRepository> accountRepositoryProvider;

  public UpdateUserInfoUseCase_Factory(s_2<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    // Every call yields a separate use case after a fresh provider lookup.
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(
      s_2<AccountRepository> accountRepositoryProvider) {
    return new UpdateUserInfoUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Lets callers with a ready repository construct the use case directly.
   */
  public static UpdateUserInfoUseCase newInstance(AccountRepository accountRepository) {
    return new UpdateUserInfoUseCase(accountRepository);
  }
}
