package com.cysanex.fid.android.domain.interactors.account.user;

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Dagger factory for AccountGetUserInfoWithCardTypeUseCase. It keeps no instance, so every get()
 * builds a new use case.
 */
@e_2
@s_2
@t_2
public final class GetUserInfoWithCardTypeUseCaseFactory implements Factory<AccountGetUserInfoWithCardTypeUseCase> {
  public final Provider<GetAccountInfoUseCase> userProvider;

  public GetUserInfoWithCardTypeUseCaseFactory(Provider<GetAccountInfoUseCase> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public AccountGetUserInfoWithCardTypeUseCase get() {
    // The provider is resolved on each call, so whether the account-info dependency is shared
    // depends on how it is bound.
    return newInstance(userProvider.get());
  }

  public static GetUserInfoWithCardTypeUseCaseFactory create(
      Provider<GetAccountInfoUseCase> userProvider) {
    return new GetUserInfoWithCardTypeUseCaseFactory(userProvider);
  }

  public static AccountGetUserInfoWithCardTypeUseCase newInstance(
      GetAccountInfoUseCase user) {
    return new AccountGetUserInfoWithCardTypeUseCase(user);
  }
}
