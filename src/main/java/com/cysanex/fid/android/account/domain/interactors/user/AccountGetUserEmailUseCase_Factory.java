/*
 * Produces AccountGetUserEmailUseCase through Dagger, feeding it a GetUserInfoUseCase resolved
 * from the stored provider. Like the address and phone factories, the email use case sits on the
 * user-info use case instead of a repository. get resolves the provider and constructs anew on
 * each call, and create is the static entry the component uses to build the factory.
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
public final class AccountGetUserEmailUseCase_Factory implements Factory<AccountGetUserEmailUseCase> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public AccountGetUserEmailUseCase_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public AccountGetUserEmailUseCase get() {
    return newInstance(getUserInfoUseCaseProvider.get());
  }

  public static AccountGetUserEmailUseCase_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new AccountGetUserEmailUseCase_Factory(getUserInfoUseCaseProvider);
  }

  public static AccountGetUserEmailUseCase newInstance(GetUserInfoUseCase getUserInfoUseCase) {
    return new AccountGetUserEmailUseCase(getUserInfoUseCase);
  }
}
