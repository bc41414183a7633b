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
public final class AccountGetUserEmailUseCase_Factory implements h_2<AccountGetUserEmailUseCase> {
  private final s_2<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public AccountGetUserEmailUseCase_Factory(
      s_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public AccountGetUserEmailUseCase get() {
    // A fresh use case per call; the provider is consulted each time, so its own binding decides
    // whether the GetUserInfoUseCase is shared.
    return newInstance(getUserInfoUseCaseProvider.get());
  }

  public static AccountGetUserEmailUseCase_Factory create(
      s_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    // Stores the provider without calling it, so the dependency need not exist yet.
    return new AccountGetUserEmailUseCase_Factory(getUserInfoUseCaseProvider);
  }

  public static AccountGetUserEmailUseCase newInstance(GetUserInfoUseCase getUserInfoUseCase) {
    return new AccountGetUserEmailUseCase(getUserInfoUseCase);
  }
}
