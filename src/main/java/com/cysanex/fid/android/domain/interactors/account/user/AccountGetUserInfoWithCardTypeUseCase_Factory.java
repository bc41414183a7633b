/*
 * Builds AccountGetUserInfoWithCardTypeUseCase objects for dependency injection. The factory keeps
 * a provider of GetUserInfoUseCase, and get() takes a dependency from that provider and passes it
 * to newInstance, which calls the constructor. The static create method wraps a provider in a new
 * factory. Callers that already hold a GetUserInfoUseCase can call newInstance directly and skip
 * the provider.
 */
package com.cysanex.fid.android.domain.interactors.account.user;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserInfoWithCardTypeUseCase_Factory implements Factory<AccountGetUserInfoWithCardTypeUseCase> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public AccountGetUserInfoWithCardTypeUseCase_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public AccountGetUserInfoWithCardTypeUseCase get() {
    // Every call builds a new use case, and the dependency is fetched from the provider at call
    // time, not once when the factory is built.
    return newInstance(getUserInfoUseCaseProvider.get());
  }

  public static AccountGetUserInfoWithCardTypeUseCase_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new AccountGetUserInfoWithCardTypeUseCase_Factory(getUserInfoUseCaseProvider);
  }

  public static AccountGetUserInfoWithCardTypeUseCase newInstance(
      GetUserInfoUseCase getUserInfoUseCase) {
    return new AccountGetUserInfoWithCardTypeUseCase(getUserInfoUseCase);
  }
}
