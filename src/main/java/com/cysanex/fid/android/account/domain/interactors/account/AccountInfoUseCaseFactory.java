package com.cysanex.fid.android.account.domain.interactors.account;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds IsLoggedInUseCaseImpl from the LoginRepository, so the factory's name does not match its
 * product. It is unscoped, so every get() creates a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountInfoUseCaseFactory implements Factory<IsLoggedInUseCaseImpl> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public AccountInfoUseCaseFactory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public IsLoggedInUseCaseImpl get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static AccountInfoUseCaseFactory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new AccountInfoUseCaseFactory(loginRepositoryProvider);
  }

  public static IsLoggedInUseCaseImpl newInstance(LoginRepository loginRepository) {
    return new IsLoggedInUseCaseImpl(loginRepository);
  }
}
