/*
 * Dagger factory that supplies AccountIsUserLoggedInUseCase instances. Each is constructed by
 * newInstance() with a LoginRepository that get() takes from the stored provider. create() is the
 * static builder for the factory, and the provider cannot change once the factory exists.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountIsUserLoggedInUseCase_Factory implements Factory<AccountIsUserLoggedInUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public AccountIsUserLoggedInUseCase_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountIsUserLoggedInUseCase get() {
    // No result is cached, so each call runs the provider and returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static AccountIsUserLoggedInUseCase_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new AccountIsUserLoggedInUseCase_Factory(repositoryProvider);
  }

  public static AccountIsUserLoggedInUseCase newInstance(LoginRepository repository) {
    return new AccountIsUserLoggedInUseCase(repository);
  }
}
