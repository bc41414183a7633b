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
public final class AccountGetUserPhoneUseCase_Factory implements h_2<AccountGetUserPhoneUseCase> {
  private final s_2<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public AccountGetUserPhoneUseCase_Factory(
      s_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public AccountGetUserPhoneUseCase get() {
    // No caching: repeated calls build separate use cases, each from a new provider lookup.
    return newInstance(getUserInfoUseCaseProvider.get());
  }

  public static AccountGetUserPhoneUseCase_Factory create(
      s_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new AccountGetUserPhoneUseCase_Factory(getUserInfoUseCaseProvider);
  }

  /**
   * Bypasses the provider entirely; the caller supplies the ready GetUserInfoUseCase.
   */
  public static AccountGetUserPhoneUseCase newInstance(GetUserInfoUseCase getUserInfoUseCase) {
    return new AccountGetUserPhoneUseCase(getUserInfoUseCase);
  }
}
