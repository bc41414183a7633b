/*
 * Dagger factory that hands out a new AccountUpdateUserAddressUseCase on each get(), taking its
 * AccountRepository from the provider held since construction. create() wraps a provider into a
 * factory, and newInstance() is the one place the use case constructor runs, used both by get()
 * and by callers that already hold a repository.
 */
package com.cysanex.fid.android.account.domain.interactors.address;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUpdateUserAddressUseCase_Factory implements Factory<AccountUpdateUserAddressUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountUpdateUserAddressUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountUpdateUserAddressUseCase get() {
    // The repository is looked up only now, not when the factory is built, so the provider is
    // resolved once per call and each call constructs a separate use case.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountUpdateUserAddressUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountUpdateUserAddressUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountUpdateUserAddressUseCase newInstance(AccountRepository accountRepository) {
    return new AccountUpdateUserAddressUseCase(accountRepository);
  }
}
