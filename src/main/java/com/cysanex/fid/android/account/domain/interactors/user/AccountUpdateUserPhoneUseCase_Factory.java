/*
 * Creates AccountUpdateUserPhoneUseCase for Dagger from an AccountRepository resolved through its
 * provider, mirroring the email update factory. create is called once by the component to wrap the
 * provider. Each get resolves it again and constructs a new use case, and newInstance serves
 * callers that already hold a repository.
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
public final class AccountUpdateUserPhoneUseCase_Factory implements Factory<AccountUpdateUserPhoneUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountUpdateUserPhoneUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountUpdateUserPhoneUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountUpdateUserPhoneUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountUpdateUserPhoneUseCase_Factory(accountRepositoryProvider);
  }

  public static AccountUpdateUserPhoneUseCase newInstance(AccountRepository accountRepository) {
    return new AccountUpdateUserPhoneUseCase(accountRepository);
  }
}
