package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class AccountGetUserAddressUseCase_Factory implements h_2<AccountGetUserAddressUseCase> {
  private final s_2<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public AccountGetUserAddressUseCase_Factory(
      s_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public AccountGetUserAddressUseCase get() {
    // Resolves the dependency on each call, so two get() calls return two distinct use cases.
    return newInstance(getUserInfoUseCaseProvider.get());
  }

  public static AccountGetUserAddressUseCase_Factory create(
      s_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new AccountGetUserAddressUseCase_Factory(getUserInfoUseCaseProvider);
  }

  /**
   * Static so a caller holding a ready GetUserInfoUseCase can build the use case without any
   * provider.
   */
  public static AccountGetUserAddressUseCase newInstance(GetUserInfoUseCase getUserInfoUseCase) {
    return new AccountGetUserAddressUseCase(getUserInfoUseCase);
  }
}
