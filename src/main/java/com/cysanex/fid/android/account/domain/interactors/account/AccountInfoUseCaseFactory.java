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
  public final Provider<LoginRepository> sessionStoreProvider;

  public AccountInfoUseCaseFactory(Provider<LoginRepository> sessionStoreProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public IsLoggedInUseCaseImpl get() {
    return newInstance(sessionStoreProvider.get());
  }

  public static AccountInfoUseCaseFactory create(Provider<LoginRepository> sessionStoreProvider) {
    return new AccountInfoUseCaseFactory(sessionStoreProvider);
  }

  public static IsLoggedInUseCaseImpl newInstance(LoginRepository sessionStore) {
    return new IsLoggedInUseCaseImpl(sessionStore);
  }
}
