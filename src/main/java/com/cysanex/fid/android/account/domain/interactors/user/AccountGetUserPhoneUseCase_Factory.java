/*
 * Supplies AccountGetUserPhoneUseCase to Dagger, building it from a GetUserInfoUseCase obtained
 * through the stored provider. The phone use case therefore sits on the user-info use case, as the
 * email and address ones do. get re-resolves the provider and constructs a new instance each call,
 * and create is used by the component to set up the factory.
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
public final class AccountGetUserPhoneUseCase_Factory implements Factory<AccountGetUserPhoneUseCase> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public AccountGetUserPhoneUseCase_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public AccountGetUserPhoneUseCase get() {
    return newInstance(getUserInfoUseCaseProvider.get());
  }

  public static AccountGetUserPhoneUseCase_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new AccountGetUserPhoneUseCase_Factory(getUserInfoUseCaseProvider);
  }

  public static AccountGetUserPhoneUseCase newInstance(GetUserInfoUseCase getUserInfoUseCase) {
    return new AccountGetUserPhoneUseCase(getUserInfoUseCase);
  }
}
