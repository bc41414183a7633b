/*
 * Supplies UpdateUserPasswordUseCase objects to the injection graph. The two providers are stored
 * as given and not called until get(). get() draws one LoginRepository and one AccountRepository
 * and passes them through newInstance to the constructor. Each get() therefore returns a new use
 * case, while whether the repositories are shared depends on the providers.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new UpdateUserPasswordUseCase on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateUserPasswordUseCaseFactory implements Factory<UpdateUserPasswordUseCase> {
  /**
   * Queried once per get() and never called during construction.
   */
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateUserPasswordUseCaseFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateUserPasswordUseCase get() {
    // LoginRepository is read first and passed first. The argument order must match the
    // UpdateUserPasswordUseCase constructor.
    return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; no repository is resolved here.
   */
  public static UpdateUserPasswordUseCaseFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateUserPasswordUseCaseFactory(loginRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the use case without going through
   * providers.
   */
  public static UpdateUserPasswordUseCase newInstance(LoginRepository loginRepository,
      AccountRepository accountRepository) {
    return new UpdateUserPasswordUseCase(loginRepository, accountRepository);
  }
}
