/*
 * Supplies MixingProductsRemoteConfigUseCase instances to Dagger, each built on a
 * RemoteConfigEnabledUseCase. create stores the provider, and get resolves it and passes the
 * result to newInstance, which only invokes the constructor.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MixingProductsRemoteConfigUseCaseFactory implements Factory<MixingProductsRemoteConfigUseCase> {
  public final Provider<RemoteConfigEnabledUseCase> configProvider;

  public MixingProductsRemoteConfigUseCaseFactory(
      Provider<RemoteConfigEnabledUseCase> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public MixingProductsRemoteConfigUseCase get() {
    // Constructs a new use case on every call, because this factory caches nothing.
    return newInstance(configProvider.get());
  }

  public static MixingProductsRemoteConfigUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> configProvider) {
    return new MixingProductsRemoteConfigUseCaseFactory(configProvider);
  }

  public static MixingProductsRemoteConfigUseCase newInstance(
      RemoteConfigEnabledUseCase config) {
    return new MixingProductsRemoteConfigUseCase(config);
  }
}
