/*
 * Dagger factory for GetCachedUserPhoneUseCaseImpl, which depends on the domain AccountRepository
 * and a CheckRemoteConfigUseCase. get() resolves both Providers on every call, repository first,
 * and passes them to newInstance. create builds the factory from the two Providers, and
 * newInstance builds the use case from ready instances.
 */
package com.cysanex.fid.android.account.domain.interactors.account;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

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
public final class GetCachedUserPhoneUseCaseImplFactory implements Factory<GetCachedUserPhoneUseCaseImpl> {
  // This is the domain-layer AccountRepository from
  // com.cysanex.fid.android.account.domain.repositories, a different type from
  // accountcore.AccountRepository.
  public final Provider<AccountRepository> accountRepositoryProvider;

  // Despite the name, this provider supplies a CheckRemoteConfigUseCase, not a phone number.
  // newInstance calls it remoteConfigUseCase.
  public final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public GetCachedUserPhoneUseCaseImplFactory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public GetCachedUserPhoneUseCaseImpl get() {
    return newInstance(accountRepositoryProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  public static GetCachedUserPhoneUseCaseImplFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new GetCachedUserPhoneUseCaseImplFactory(accountRepositoryProvider, checkRemoteConfigUseCaseProvider);
  }

  // The argument order follows the use case constructor: the repository, then the remote config
  // use case.
  public static GetCachedUserPhoneUseCaseImpl newInstance(AccountRepository accountRepository,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new GetCachedUserPhoneUseCaseImpl(accountRepository, checkRemoteConfigUseCase);
  }
}
