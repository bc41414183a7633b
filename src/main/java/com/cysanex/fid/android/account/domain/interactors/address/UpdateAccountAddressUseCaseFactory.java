/*
 * Dagger factory that builds UpdateAccountAddressUseCase from accountcore.AccountRepository. get()
 * resolves the Provider on each call, so each new use case gets whatever repository instance the
 * Provider returns at that moment.
 */
package com.cysanex.fid.android.account.domain.interactors.address;

import accountcore.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAccountAddressUseCaseFactory implements Factory<UpdateAccountAddressUseCase> {
  // This is the accountcore repository type. AccountUpdateUserAddressUseCaseFactory and
  // UpdateAndCheckUserAddressUseCaseFactory take the domain AccountRepository instead, so their
  // Providers cannot be swapped with this one.
  public final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateAccountAddressUseCaseFactory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateAccountAddressUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateAccountAddressUseCaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateAccountAddressUseCaseFactory(accountRepositoryProvider);
  }

  public static UpdateAccountAddressUseCase newInstance(AccountRepository accountRepository) {
    return new UpdateAccountAddressUseCase(accountRepository);
  }
}
