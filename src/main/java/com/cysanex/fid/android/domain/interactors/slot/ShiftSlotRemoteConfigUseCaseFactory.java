/*
 * Supplies ShiftSlotRemoteConfigUseCase instances for dependency injection. The constructor only
 * stores the RemoteConfigEnabledUseCase provider. get() reads that provider and passes the value
 * to newInstance, which constructs a fresh use case on every call.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShiftSlotRemoteConfigUseCaseFactory implements Factory<ShiftSlotRemoteConfigUseCase> {
  public final Provider<RemoteConfigEnabledUseCase> configProvider;

  public ShiftSlotRemoteConfigUseCaseFactory(Provider<RemoteConfigEnabledUseCase> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ShiftSlotRemoteConfigUseCase get() {
    // The provider is read here rather than in the constructor, so the dependency is resolved only
    // when an instance is requested.
    return newInstance(configProvider.get());
  }

  public static ShiftSlotRemoteConfigUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> configProvider) {
    return new ShiftSlotRemoteConfigUseCaseFactory(configProvider);
  }

  public static ShiftSlotRemoteConfigUseCase newInstance(RemoteConfigEnabledUseCase config) {
    return new ShiftSlotRemoteConfigUseCase(config);
  }
}
