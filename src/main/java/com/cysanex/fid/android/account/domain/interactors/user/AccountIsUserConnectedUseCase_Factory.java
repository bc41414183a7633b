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
public final class AccountIsUserConnectedUseCase_Factory implements h_2<AccountIsUserConnectedUseCase> {
  /**
   * Uses LoginRepository, whereas the observing variant below depends on AccountRepository;
   * changing either does not affect the other.
   */
  private final s_2<LoginRepository> loginRepositoryProvider;

  public AccountIsUserConnectedUseCase_Factory(s_2<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AccountIsUserConnectedUseCase get() {
    // Each call builds a separate use case from the provider's current result.
    return newInstance(loginRepositoryProvider.get());
  }

  public static AccountIsUserConnectedUseCase_Factory create(
      s_2<LoginRepository> loginRepositoryProvider) {
    return new AccountIsUserConnectedUseCase_Factory(loginRepositoryProvider);
  }

  public static AccountIsUserConnectedUseCase newInstance(LoginRepository loginRepository) {
    return new AccountIsUserConnectedUseCase(loginRepository);
  }
}
