/*
 * Dagger factory for UpdateAccountAddressUseCase. get() resolves an AccountRepository from the
 * provider passed at construction and builds a new use case with it. create() is the static way to
 * make the factory, and newInstance() lets callers skip the provider when they already have a
 * repository.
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
public final class UpdateAccountAddressUseCase_Factory implements Factory<UpdateAccountAddressUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateAccountAddressUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateAccountAddressUseCase get() {
    // A new use case is built on each call, and the factory keeps no state beyond the provider.
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateAccountAddressUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateAccountAddressUseCase_Factory(accountRepositoryProvider);
  }

  public static UpdateAccountAddressUseCase newInstance(AccountRepository accountRepository) {
    return new UpdateAccountAddressUseCase(accountRepository);
  }
}
