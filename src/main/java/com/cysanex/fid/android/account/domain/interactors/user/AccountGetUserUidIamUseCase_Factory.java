package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class AccountGetUserUidIamUseCase_Factory implements h_2<AccountGetUserUidIamUseCase> {
  /**
   * Only LoginRepository is needed; the same type feeds the WlecId and connection-check factories
   * beside this one.
   */
  private final s_2<LoginRepository> loginRepositoryProvider;

  public AccountGetUserUidIamUseCase_Factory(s_2<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AccountGetUserUidIamUseCase get() {
    // A new use case per call, built after a fresh provider lookup.
    return newInstance(loginRepositoryProvider.get());
  }

  public static AccountGetUserUidIamUseCase_Factory create(
      s_2<LoginRepository> loginRepositoryProvider) {
    return new AccountGetUserUidIamUseCase_Factory(loginRepositoryProvider);
  }

  public static AccountGetUserUidIamUseCase newInstance(LoginRepository loginRepository) {
    return new AccountGetUserUidIamUseCase(loginRepository);
  }
}
