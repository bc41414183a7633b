/*
 * Builds AccountObserveUserIsConnectedUseCase for Dagger from an AccountRepository. The observing
 * connection use case draws on the account repository, while AccountIsUserConnectedUseCase is
 * built from the LoginRepository, so the two can be fed from different sources. create wraps the
 * provider, get constructs a new instance per call, and newInstance takes a repository directly.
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
public final class AccountObserveUserIsConnectedUseCase_Factory implements Factory<AccountObserveUserIsConnectedUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountObserveUserIsConnectedUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountObserveUserIsConnectedUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountObserveUserIsConnectedUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountObserveUserIsConnectedUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountObserveUserIsConnectedUseCase newInstance(
      AccountRepository accountRepository) {
    return new AccountObserveUserIsConnectedUseCase(accountRepository);
  }
}
