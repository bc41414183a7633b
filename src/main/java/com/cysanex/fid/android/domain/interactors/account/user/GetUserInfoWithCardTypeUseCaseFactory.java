/*
 * Builds AccountGetUserInfoWithCardTypeUseCase instances for Dagger, each wired to a
 * GetAccountInfoUseCase. The generated graph calls create once with a provider and then get on
 * each request. newInstance is the direct path that skips providers and only calls the
 * constructor.
 */
package com.cysanex.fid.android.domain.interactors.account.user;

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetUserInfoWithCardTypeUseCaseFactory implements Factory<AccountGetUserInfoWithCardTypeUseCase> {
  /**
   * Read on every get call, so each new use case receives whatever instance this provider returns
   * at that moment.
   */
  public final Provider<GetAccountInfoUseCase> userProvider;

  public GetUserInfoWithCardTypeUseCaseFactory(Provider<GetAccountInfoUseCase> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public AccountGetUserInfoWithCardTypeUseCase get() {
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
