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
public final class AccountIsUserLoggedInUseCase_Factory implements h_2<AccountIsUserLoggedInUseCase> {
  /**
   * The provider is kept unresolved until get(), so creating the factory does no repository work.
   */
  private final s_2<LoginRepository> repositoryProvider;

  public AccountIsUserLoggedInUseCase_Factory(s_2<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountIsUserLoggedInUseCase get() {
    // A new logged-in check use case on each call, each wrapping the provider's current result.
    return newInstance(repositoryProvider.get());
  }

  public static AccountIsUserLoggedInUseCase_Factory create(
      s_2<LoginRepository> repositoryProvider) {
    return new AccountIsUserLoggedInUseCase_Factory(repositoryProvider);
  }

  /**
   * Static builder for callers holding a LoginRepository directly.
   */
  public static AccountIsUserLoggedInUseCase newInstance(LoginRepository repository) {
    return new AccountIsUserLoggedInUseCase(repository);
  }
}
