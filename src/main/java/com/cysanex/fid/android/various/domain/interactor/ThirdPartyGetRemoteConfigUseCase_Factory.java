/*
 * Builds ThirdPartyGetRemoteConfigUseCase objects around a RemoteConfigRepository. create wraps a
 * provider for it, get resolves that provider and forwards the repository to newInstance, and
 * newInstance calls the constructor directly when a repository is already available.
 */
package com.cysanex.fid.android.various.domain.interactor;

import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyGetRemoteConfigUseCase_Factory implements Factory<ThirdPartyGetRemoteConfigUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public ThirdPartyGetRemoteConfigUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ThirdPartyGetRemoteConfigUseCase get() {
    // The lookup happens at call time, not when the factory is built, and no instance is stored,
    // so each call returns a new use case.
    return newInstance(remoteConfigProvider.get());
  }

  public static ThirdPartyGetRemoteConfigUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new ThirdPartyGetRemoteConfigUseCase_Factory(remoteConfigProvider);
  }

  public static ThirdPartyGetRemoteConfigUseCase newInstance(
      RemoteConfigRepository remoteConfig) {
    return new ThirdPartyGetRemoteConfigUseCase(remoteConfig);
  }
}
