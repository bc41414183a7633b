/*
 * Supplies UpdateUserInfoUseCase to Dagger, built from an AccountRepository resolved through the
 * stored provider. The component calls create once and then get for each injection, and every get
 * produces a separate use case. newInstance lets code holding a repository construct one without
 * providers.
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
public final class UpdateUserInfoUseCase_Factory implements Factory<UpdateUserInfoUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateUserInfoUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateUserInfoUseCase_Factory(accountRepositoryProvider);
  }

  public static UpdateUserInfoUseCase newInstance(AccountRepository accountRepository) {
    return new UpdateUserInfoUseCase(accountRepository);
  }
}
