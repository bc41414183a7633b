/*
 * Builds IsPhoneShakingFlowUseCaseImpl instances for Dagger from two providers, one for the shake
 * detector data source and one for the remote-config check use case. The static create method
 * wraps both providers in a factory. Each get call takes a value from the data source provider
 * first, then from the use case provider, and passes both to newInstance, which calls the
 * constructor directly.
 */
package com.cysanex.fid.android.domain.interactors.shake;

import com.cysanex.fid.android.data.datasource.ShakeDetectorDataSourceImpl;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsPhoneShakingFlowUseCaseImpl_Factory implements Factory<IsPhoneShakingFlowUseCaseImpl> {
  private final Provider<ShakeDetectorDataSourceImpl> shakeDetectorDataSourceProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public IsPhoneShakingFlowUseCaseImpl_Factory(
      Provider<ShakeDetectorDataSourceImpl> shakeDetectorDataSourceProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.shakeDetectorDataSourceProvider = shakeDetectorDataSourceProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public IsPhoneShakingFlowUseCaseImpl get() {
    // Dependencies are fetched on every call rather than stored, so each instance receives
    // whatever the providers return at that moment.
    return newInstance(shakeDetectorDataSourceProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  public static IsPhoneShakingFlowUseCaseImpl_Factory create(
      Provider<ShakeDetectorDataSourceImpl> shakeDetectorDataSourceProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new IsPhoneShakingFlowUseCaseImpl_Factory(shakeDetectorDataSourceProvider, checkRemoteConfigUseCaseProvider);
  }

  // Lets callers that already hold both dependencies build the object without going through
  // providers.
  public static IsPhoneShakingFlowUseCaseImpl newInstance(
      ShakeDetectorDataSourceImpl shakeDetectorDataSource,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new IsPhoneShakingFlowUseCaseImpl(shakeDetectorDataSource, checkRemoteConfigUseCase);
  }
}
