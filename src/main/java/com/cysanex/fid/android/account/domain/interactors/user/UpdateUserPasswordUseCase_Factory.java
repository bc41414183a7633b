/*
 * Builds UpdateUserPasswordUseCase objects for Dagger from two providers, one for LoginRepository
 * and one for AccountRepository. create stores both providers in a new factory, and get resolves
 * them and passes the results to newInstance, which is the only place the constructor is called.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserPasswordUseCase_Factory implements Factory<UpdateUserPasswordUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateUserPasswordUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static UpdateUserPasswordUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateUserPasswordUseCase_Factory(loginRepositoryProvider, accountRepositoryProvider);
  }

  public static UpdateUserPasswordUseCase newInstance(LoginRepository loginRepository,
      AccountRepository accountRepository) {
    return new UpdateUserPasswordUseCase(loginRepository, accountRepository);
  }

  @Override
  public UpdateUserPasswordUseCase get() {
    // Both providers are resolved on every call, and each call builds a new use case, so the
    // bindings behind the providers decide whether the repositories are shared. The login
    // repository is passed first to match the constructor's parameter order.
    return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get());
  }
}
