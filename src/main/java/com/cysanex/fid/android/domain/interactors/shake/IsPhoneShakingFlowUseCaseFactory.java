/*
 * Produces IsPhoneShakingFlowUseCase objects from two providers, a ShakeDetectorDataSourceImpl and
 * a RemoteConfigEnabledUseCase. get() resolves both, shake detector first, and passes them to
 * newInstance, which calls the use case constructor. create() is a static way to build this
 * factory.
 */
package com.cysanex.fid.android.domain.interactors.shake;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.data.datasource.ShakeDetectorDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsPhoneShakingFlowUseCaseFactory implements Factory<IsPhoneShakingFlowUseCase> {
  public final Provider<ShakeDetectorDataSourceImpl> shakeDetectorDataSourceProvider;

  /**
   * Supplies the RemoteConfigEnabledUseCase, the second constructor argument of the use case.
   */
  public final Provider<RemoteConfigEnabledUseCase> shakeFlowProvider;

  /**
   * Providers are stored as given with no check, so a null one fails only when get() calls it.
   */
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

  /**
   * Builds the use case directly from resolved objects, with no provider involved.
   */
  public static IsPhoneShakingFlowUseCase newInstance(
      ShakeDetectorDataSourceImpl shakeDetectorDataSource,
      RemoteConfigEnabledUseCase remoteConfigEnabledUseCase) {
    return new IsPhoneShakingFlowUseCase(shakeDetectorDataSource, remoteConfigEnabledUseCase);
  }
}
