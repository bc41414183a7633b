package com.cysanex.fid.android.domain.interactors.slot;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

@e_2
@s_2
@t_2
public final class ShiftSlotRemoteConfigUseCaseFactory implements Factory<ShiftSlotRemoteConfigUseCase> {
  public final Provider<RemoteConfigEnabledUseCase> configProvider;

  public ShiftSlotRemoteConfigUseCaseFactory(Provider<RemoteConfigEnabledUseCase> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ShiftSlotRemoteConfigUseCase get() {
    // The config is taken from its provider on each call, not when the factory is built.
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
