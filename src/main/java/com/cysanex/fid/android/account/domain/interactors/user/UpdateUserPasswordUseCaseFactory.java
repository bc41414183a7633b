package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new UpdateUserPasswordUseCase on every get(). The field names do not match their types:
 * userRepositoryProvider supplies an LoginRepository and passwordValidatorProvider supplies an
 * AccountRepository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateUserPasswordUseCaseFactory implements Factory<UpdateUserPasswordUseCase> {
  public final Provider<LoginRepository> userRepositoryProvider;

  public final Provider<AccountRepository> passwordValidatorProvider;

  public UpdateUserPasswordUseCaseFactory(Provider<LoginRepository> userRepositoryProvider,
      Provider<AccountRepository> passwordValidatorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  @Override
  public UpdateUserPasswordUseCase get() {
    // LoginRepository is read first and passed first. The argument order must match the
    // UpdateUserPasswordUseCase constructor.
    return newInstance(userRepositoryProvider.get(), passwordValidatorProvider.get());
  }

  public static UpdateUserPasswordUseCaseFactory create(
      Provider<LoginRepository> userRepositoryProvider,
      Provider<AccountRepository> passwordValidatorProvider) {
    return new UpdateUserPasswordUseCaseFactory(userRepositoryProvider, passwordValidatorProvider);
  }

  /**
   * This is for callers that already hold both values and need no providers.
   */
  public static UpdateUserPasswordUseCase newInstance(LoginRepository userRepository,
      AccountRepository passwordValidator) {
    return new UpdateUserPasswordUseCase(userRepository, passwordValidator);
  }
}
