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
public final class AccountRefreshTokenUseCase_Factory implements h_2<AccountRefreshTokenUseCase> {
  /**
   * The repository is resolved on each get(), never at construction.
   */
  private final s_2<LoginRepository> repositoryProvider;

  public AccountRefreshTokenUseCase_Factory(s_2<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountRefreshTokenUseCase get() {
    // Each call creates a separate refresh use case. This factory keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static AccountRefreshTokenUseCase_Factory create(
      s_2<LoginRepository> repositoryProvider) {
    return new AccountRefreshTokenUseCase_Factory(repositoryProvider);
  }

  /**
   * Static builder that needs only a ready LoginRepository.
   */
  public static AccountRefreshTokenUseCase newInstance(LoginRepository repository) {
    return new AccountRefreshTokenUseCase(repository);
  }
}
