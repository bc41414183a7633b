/*
 * Creates AccountGetUserAddressUseCase for Dagger by resolving a GetUserInfoUseCase and passing it
 * to the constructor. The address use case is therefore built on top of the shared user-info use
 * case rather than on a repository. create wraps the provider, get builds a new instance per call,
 * and newInstance serves callers that already hold the dependency.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserAddressUseCase_Factory implements Factory<AccountGetUserAddressUseCase> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public AccountGetUserAddressUseCase_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public AccountGetUserAddressUseCase get() {
    return newInstance(getUserInfoUseCaseProvider.get());
  }

  public static AccountGetUserAddressUseCase_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new AccountGetUserAddressUseCase_Factory(getUserInfoUseCaseProvider);
  }

  public static AccountGetUserAddressUseCase newInstance(GetUserInfoUseCase getUserInfoUseCase) {
    return new AccountGetUserAddressUseCase(getUserInfoUseCase);
  }
}
