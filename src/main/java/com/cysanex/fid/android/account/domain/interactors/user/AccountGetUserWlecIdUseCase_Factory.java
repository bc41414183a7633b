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
public final class AccountGetUserWlecIdUseCase_Factory implements h_2<AccountGetUserWlecIdUseCase> {
  /**
   * Shares its single dependency type, LoginRepository, with the UidIam and connection-check
   * factories.
   */
  private final s_2<LoginRepository> loginRepositoryProvider;

  public AccountGetUserWlecIdUseCase_Factory(s_2<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AccountGetUserWlecIdUseCase get() {
    // Looks the repository up on every call; this factory keeps no built use case.
    return newInstance(loginRepositoryProvider.get());
  }

  public static AccountGetUserWlecIdUseCase_Factory create(
      s_2<LoginRepository> loginRepositoryProvider) {
    return new AccountGetUserWlecIdUseCase_Factory(loginRepositoryProvider);
  }

  public static AccountGetUserWlecIdUseCase newInstance(LoginRepository loginRepository) {
    return new AccountGetUserWlecIdUseCase(loginRepository);
  }
}
