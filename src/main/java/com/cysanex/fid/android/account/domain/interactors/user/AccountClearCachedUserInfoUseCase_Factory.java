/*
 * Supplies AccountClearCachedUserInfoUseCase instances to Dagger. It resolves a LoginRepository,
 * an AccountRepository and a CoroutineDispatcher from three providers and hands them to the
 * constructor in that order. create wraps the providers once, and get builds a new use case on
 * each call. newInstance is the direct path for callers that already hold all three dependencies.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, so the dispatcher binding feeding this factory must
 * be the one under that qualifier rather than an unqualified CoroutineDispatcher.
 */
@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@ScopeMetadata
public final class AccountClearCachedUserInfoUseCase_Factory implements Factory<AccountClearCachedUserInfoUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AccountClearCachedUserInfoUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountClearCachedUserInfoUseCase get() {
    // All three providers are resolved in argument order each time, so every get yields a separate
    // use case built from whatever the providers return at that moment.
    return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AccountClearCachedUserInfoUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AccountClearCachedUserInfoUseCase_Factory(loginRepositoryProvider, accountRepositoryProvider, dispatcherProvider);
  }

  public static AccountClearCachedUserInfoUseCase newInstance(LoginRepository loginRepository,
      AccountRepository accountRepository, CoroutineDispatcher dispatcher) {
    return new AccountClearCachedUserInfoUseCase(loginRepository, accountRepository, dispatcher);
  }
}
