/*
 * Dagger factory that builds GetCachedUserAddressUseCase around a UserAddressCache rather than a
 * repository. Each get() resolves the cache Provider and wraps it in a new use case. Whether all
 * these use cases share one cache depends on what the Provider returns.
 */
package com.cysanex.fid.android.account.domain.interactors.address;

import account.UserAddressCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCachedUserAddressUseCaseFactory implements Factory<GetCachedUserAddressUseCase> {
  /**
   * The Provider is asked for the cache only when get() runs, not when the factory is constructed.
   */
  public final Provider<UserAddressCache> userAddressCacheProvider;

  public GetCachedUserAddressUseCaseFactory(
      Provider<UserAddressCache> userAddressCacheProvider) {
    this.userAddressCacheProvider = userAddressCacheProvider;
  }

  @Override
  public GetCachedUserAddressUseCase get() {
    return newInstance(userAddressCacheProvider.get());
  }

  public static GetCachedUserAddressUseCaseFactory create(
      Provider<UserAddressCache> userAddressCacheProvider) {
    return new GetCachedUserAddressUseCaseFactory(userAddressCacheProvider);
  }

  public static GetCachedUserAddressUseCase newInstance(UserAddressCache userAddressCache) {
    return new GetCachedUserAddressUseCase(userAddressCache);
  }
}
