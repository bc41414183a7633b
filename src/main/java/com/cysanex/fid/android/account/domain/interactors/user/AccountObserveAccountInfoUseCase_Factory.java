/*
 * Supplies AccountObserveAccountInfoUseCase to Dagger, constructing it from an AccountRepository
 * resolved through the stored provider. The generated component calls create once with the
 * provider and then get for each injection point, and every get call produces a separate use case.
 * newInstance lets code that already holds a repository build one directly, without going through
 * Dagger.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountObserveAccountInfoUseCase_Factory implements Factory<AccountObserveAccountInfoUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountObserveAccountInfoUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountObserveAccountInfoUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountObserveAccountInfoUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountObserveAccountInfoUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountObserveAccountInfoUseCase newInstance(
      AccountRepository accountRepository) {
    return new AccountObserveAccountInfoUseCase(accountRepository);
  }
}
