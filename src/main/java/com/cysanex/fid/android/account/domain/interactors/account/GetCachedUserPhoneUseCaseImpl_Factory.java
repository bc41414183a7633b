/*
 * Dagger factory for GetCachedUserPhoneUseCaseImpl, which needs two collaborators: the account
 * repository and the remote configuration check. Each get call pulls one instance from each
 * provider and passes both to the constructor through newInstance, so a new use case is made every
 * time. The metadata names no scope or qualifier.
 */
package com.cysanex.fid.android.account.domain.interactors.account;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCachedUserPhoneUseCaseImpl_Factory implements Factory<GetCachedUserPhoneUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public GetCachedUserPhoneUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public GetCachedUserPhoneUseCaseImpl get() {
    // Arguments go in the order newInstance declares them, repository first and then the remote
    // config check.
    return newInstance(accountRepositoryProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  public static GetCachedUserPhoneUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new GetCachedUserPhoneUseCaseImpl_Factory(accountRepositoryProvider, checkRemoteConfigUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static GetCachedUserPhoneUseCaseImpl newInstance(AccountRepository accountRepository,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new GetCachedUserPhoneUseCaseImpl(accountRepository, checkRemoteConfigUseCase);
  }
}
