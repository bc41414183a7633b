package com.cysanex.fid.android.domain.interactors.shake;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.data.datasource.ShakeDetectorDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

@e_2
@s_2
@t_2
public final class IsPhoneShakingFlowUseCaseFactory implements Factory<IsPhoneShakingFlowUseCase> {
  public final Provider<ShakeDetectorDataSourceImpl> shakeDetectorDataSourceProvider;

  /**
   * Supplies the RemoteConfigEnabledUseCase; the field name differs from the newInstance
   * parameter, so position in the argument list is what matches them.
   */
  public final Provider<RemoteConfigEnabledUseCase> shakeFlowProvider;

  public IsPhoneShakingFlowUseCaseFactory(
      Provider<ShakeDetectorDataSourceImpl> shakeDetectorDataSourceProvider,
      Provider<RemoteConfigEnabledUseCase> shakeFlowProvider) {
    this.shakeDetectorDataSourceProvider = shakeDetectorDataSourceProvider;
    this.shakeFlowProvider = shakeFlowProvider;
  }

  @Override
  public IsPhoneShakingFlowUseCase get() {
    return newInstance(shakeDetectorDataSourceProvider.get(), shakeFlowProvider.get());
  }

  public static IsPhoneShakingFlowUseCaseFactory create(
      Provider<ShakeDetectorDataSourceImpl> shakeDetectorDataSourceProvider,
      Provider<RemoteConfigEnabledUseCase> shakeFlowProvider) {
    return new IsPhoneShakingFlowUseCaseFactory(shakeDetectorDataSourceProvider, shakeFlowProvider);
  }

  public static IsPhoneShakingFlowUseCase newInstance(
      ShakeDetectorDataSourceImpl shakeDetectorDataSource,
      RemoteConfigEnabledUseCase remoteConfigEnabledUseCase) {
    return new IsPhoneShakingFlowUseCase(shakeDetectorDataSource, remoteConfigEnabledUseCase);
  }
}
