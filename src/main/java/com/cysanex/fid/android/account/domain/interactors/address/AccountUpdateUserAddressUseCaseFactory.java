/*
 * Dagger factory that builds AccountUpdateUserAddressUseCase from the domain AccountRepository.
 * get() resolves the repository Provider on each call and creates a new use case; the static
 * newInstance does the same from a ready repository.
 */
package com.cysanex.fid.android.account.domain.interactors.address;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountUpdateUserAddressUseCaseFactory implements Factory<AccountUpdateUserAddressUseCase> {
  /**
   * The domain AccountRepository type is shared with UpdateAndCheckUserAddressUseCaseFactory.
   * UpdateAccountAddressUseCaseFactory takes accountcore.AccountRepository instead.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public AccountUpdateUserAddressUseCaseFactory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountUpdateUserAddressUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountUpdateUserAddressUseCaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountUpdateUserAddressUseCaseFactory(accountRepositoryProvider);
  }

  public static AccountUpdateUserAddressUseCase newInstance(AccountRepository accountRepository) {
    return new AccountUpdateUserAddressUseCase(accountRepository);
  }
}
