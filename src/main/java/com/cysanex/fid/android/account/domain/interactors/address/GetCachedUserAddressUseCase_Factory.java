/*
 * Dagger factory that produces a new GetCachedUserAddressUseCase on each get(), feeding it a
 * GetCachedUserInfoUseCase drawn from the stored provider. create() builds the factory around that
 * provider, and newInstance() holds the constructor call shared by get() and by direct callers.
 */
package com.cysanex.fid.android.account.domain.interactors.address;

import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCachedUserAddressUseCase_Factory implements Factory<GetCachedUserAddressUseCase> {
  private final Provider<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider;

  public GetCachedUserAddressUseCase_Factory(
      Provider<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider) {
    this.getCachedUserInfoUseCaseProvider = getCachedUserInfoUseCaseProvider;
  }

  @Override
  public GetCachedUserAddressUseCase get() {
    // Nothing is cached here, so every call runs the provider and constructs a fresh use case, and
    // two calls return distinct objects.
    return newInstance(getCachedUserInfoUseCaseProvider.get());
  }

  public static GetCachedUserAddressUseCase_Factory create(
      Provider<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider) {
    return new GetCachedUserAddressUseCase_Factory(getCachedUserInfoUseCaseProvider);
  }

  public static GetCachedUserAddressUseCase newInstance(
      GetCachedUserInfoUseCase getCachedUserInfoUseCase) {
    return new GetCachedUserAddressUseCase(getCachedUserInfoUseCase);
  }
}
