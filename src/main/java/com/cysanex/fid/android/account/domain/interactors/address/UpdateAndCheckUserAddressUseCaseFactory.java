/*
 * Dagger factory that builds UpdateAndCheckUserAddressUseCase from the domain AccountRepository.
 * It has the same dependency as AccountUpdateUserAddressUseCaseFactory but a different product.
 * Each get() call creates a new use case from a freshly resolved Provider value.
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
public final class UpdateAndCheckUserAddressUseCaseFactory implements Factory<UpdateAndCheckUserAddressUseCase> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateAndCheckUserAddressUseCaseFactory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateAndCheckUserAddressUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateAndCheckUserAddressUseCaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateAndCheckUserAddressUseCaseFactory(accountRepositoryProvider);
  }

  /**
   * Builds the use case from a ready repository without going through the Provider.
   */
  public static UpdateAndCheckUserAddressUseCase newInstance(AccountRepository accountRepository) {
    return new UpdateAndCheckUserAddressUseCase(accountRepository);
  }
}
