/*
 * Dagger factory that supplies UpdateAndCheckUserAddressUseCase instances. Each one is built by
 * newInstance() around an AccountRepository taken from the stored provider at the moment get()
 * runs. create() constructs the factory, so the provider is bound once and reused for every later
 * get().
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
public final class UpdateAndCheckUserAddressUseCase_Factory implements Factory<UpdateAndCheckUserAddressUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateAndCheckUserAddressUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateAndCheckUserAddressUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateAndCheckUserAddressUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateAndCheckUserAddressUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * This is the direct constructor route for callers that already hold a repository. get() goes
   * through it too, which keeps construction in one spot.
   */
  public static UpdateAndCheckUserAddressUseCase newInstance(
      AccountRepository accountRepository) {
    return new UpdateAndCheckUserAddressUseCase(accountRepository);
  }
}
