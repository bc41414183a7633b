/*
 * Builds CheckProxiConversionNeededUseCase objects from two providers, one for
 * GetRemoteConfigUseCase and one for Gson. get() reads both providers on every call and hands the
 * values to newInstance, which is the only place the constructor is called. A factory made by
 * create() followed by get() therefore yields the same kind of object as a direct newInstance
 * call. No instance is kept between calls.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain;

import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckProxiConversionNeededUseCase_Factory implements Factory<CheckProxiConversionNeededUseCase> {
  /**
   * Supplies the remote config use case; despite the field name, it goes in as the first
   * constructor argument.
   */
  private final Provider<GetRemoteConfigUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public CheckProxiConversionNeededUseCase_Factory(
      Provider<GetRemoteConfigUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<Gson> gsonProvider) {
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CheckProxiConversionNeededUseCase get() {
    // Argument order must match the constructor: remote config first, Gson second.
    return newInstance(getRemoteConfigValueUseCaseProvider.get(), gsonProvider.get());
  }

  public static CheckProxiConversionNeededUseCase_Factory create(
      Provider<GetRemoteConfigUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<Gson> gsonProvider) {
    return new CheckProxiConversionNeededUseCase_Factory(getRemoteConfigValueUseCaseProvider, gsonProvider);
  }

  public static CheckProxiConversionNeededUseCase newInstance(
      GetRemoteConfigUseCase getRemoteConfigValueUseCase, Gson gson) {
    return new CheckProxiConversionNeededUseCase(getRemoteConfigValueUseCase, gson);
  }
}
