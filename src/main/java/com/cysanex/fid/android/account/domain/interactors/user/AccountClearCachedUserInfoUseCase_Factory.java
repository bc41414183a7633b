package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

import kotlinx.coroutines.l0_2;

/**
 * The annotation string names the IoDispatcher qualifier by full class path, so renaming or moving
 * that class leaves this text out of step.
 */
@e_2
@v_2("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@w_2
public final class AccountClearCachedUserInfoUseCase_Factory implements h_2<AccountClearCachedUserInfoUseCase> {
  private final s_2<LoginRepository> loginRepositoryProvider;

  private final s_2<AccountRepository> accountRepositoryProvider;

  private final s_2<l0_2> dispatcherProvider;

  public AccountClearCachedUserInfoUseCase_Factory(
      s_2<LoginRepository> loginRepositoryProvider,
      s_2<AccountRepository> accountRepositoryProvider,
      s_2<l0_2> dispatcherProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountClearCachedUserInfoUseCase get() {
    // Arguments are read left to right and must match the constructor order: login, account,
    // dispatcher. If one provider throws, the later ones are not called and nothing is built.
    return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AccountClearCachedUserInfoUseCase_Factory create(
      s_2<LoginRepository> loginRepositoryProvider,
      s_2<AccountRepository> accountRepositoryProvider,
      s_2<l0_2> dispatcherProvider) {
    return new AccountClearCachedUserInfoUseCase_Factory(loginRepositoryProvider, accountRepositoryProvider, dispatcherProvider);
  }

  public static AccountClearCachedUserInfoUseCase newInstance(LoginRepository loginRepository,
      AccountRepository accountRepository, l0_2 dispatcher) {
    return new AccountClearCachedUserInfoUseCase(loginRepository, accountRepository, dispatcher);
  }
}
