/*
 * Builds ThirdPartyCheckRemoteConfigUseCase objects around a RemoteConfigRepository. create wraps
 * a provider for the repository, get resolves that provider and passes the result to newInstance,
 * and newInstance runs the constructor for callers that already have a repository.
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
public final class ThirdPartyCheckRemoteConfigUseCase_Factory implements Factory<ThirdPartyCheckRemoteConfigUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public ThirdPartyCheckRemoteConfigUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ThirdPartyCheckRemoteConfigUseCase get() {
    // The provider is consulted on every call, never ahead of time, and the built object is not
    // stored, so each call gives a new use case.
    return newInstance(remoteConfigProvider.get());
  }

  public static ThirdPartyCheckRemoteConfigUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new ThirdPartyCheckRemoteConfigUseCase_Factory(remoteConfigProvider);
  }

  public static ThirdPartyCheckRemoteConfigUseCase newInstance(
      RemoteConfigRepository remoteConfig) {
    return new ThirdPartyCheckRemoteConfigUseCase(remoteConfig);
  }
}
