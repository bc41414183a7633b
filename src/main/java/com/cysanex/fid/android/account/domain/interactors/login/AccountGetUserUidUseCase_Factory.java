package com.cysanex.fid.android.account.domain.interactors.login;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class AccountGetUserUidUseCase_Factory implements h_2<AccountGetUserUidUseCase> {
  /**
   * The login repository is resolved only inside get(), once for each use case created.
   */
  private final s_2<LoginRepository> repositoryProvider;

  public AccountGetUserUidUseCase_Factory(s_2<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountGetUserUidUseCase get() {
    // Every call yields a distinct use case, with no caching here.
    return newInstance(repositoryProvider.get());
  }

  public static AccountGetUserUidUseCase_Factory create(
      s_2<LoginRepository> repositoryProvider) {
    return new AccountGetUserUidUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case from a repository already in hand.
   */
  public static AccountGetUserUidUseCase newInstance(LoginRepository repository) {
    return new AccountGetUserUidUseCase(repository);
  }
}
