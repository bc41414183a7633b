package com.cysanex.fid.android.account.domain.interactors.address;

import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class GetCachedUserAddressUseCase_Factory implements h_2<GetCachedUserAddressUseCase> {
  /**
   * The provider is stored, not resolved, so the cached-user-info use case is fetched only when an
   * address use case is built.
   */
  private final s_2<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider;

  public GetCachedUserAddressUseCase_Factory(
      s_2<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider) {
    this.getCachedUserInfoUseCaseProvider = getCachedUserInfoUseCaseProvider;
  }

  @Override
  public GetCachedUserAddressUseCase get() {
    // Each call yields a new address use case wrapping whatever the provider returns at that
    // moment.
    return newInstance(getCachedUserInfoUseCaseProvider.get());
  }

  public static GetCachedUserAddressUseCase_Factory create(
      s_2<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider) {
    return new GetCachedUserAddressUseCase_Factory(getCachedUserInfoUseCaseProvider);
  }

  /**
   * Builds directly from a ready GetCachedUserInfoUseCase, with no provider involved.
   */
  public static GetCachedUserAddressUseCase newInstance(
      GetCachedUserInfoUseCase getCachedUserInfoUseCase) {
    return new GetCachedUserAddressUseCase(getCachedUserInfoUseCase);
  }
}
