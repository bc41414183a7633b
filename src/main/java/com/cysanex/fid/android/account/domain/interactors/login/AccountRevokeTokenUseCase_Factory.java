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
public final class AccountRevokeTokenUseCase_Factory implements h_2<AccountRevokeTokenUseCase> {
  /**
   * The login repository is held unresolved and read once per revoke use case built.
   */
  private final s_2<LoginRepository> repositoryProvider;

  public AccountRevokeTokenUseCase_Factory(s_2<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountRevokeTokenUseCase get() {
    // Each call produces a new revoke use case. Nothing is shared between calls.
    return newInstance(repositoryProvider.get());
  }

  public static AccountRevokeTokenUseCase_Factory create(
      s_2<LoginRepository> repositoryProvider) {
    return new AccountRevokeTokenUseCase_Factory(repositoryProvider);
  }

  /**
   * Static builder for callers that already hold the repository.
   */
  public static AccountRevokeTokenUseCase newInstance(LoginRepository repository) {
    return new AccountRevokeTokenUseCase(repository);
  }
}
