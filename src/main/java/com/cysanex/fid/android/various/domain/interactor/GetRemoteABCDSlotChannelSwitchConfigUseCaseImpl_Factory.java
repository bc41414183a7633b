/*
 * Builds GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl around a RemoteConfigRepository. create
 * wraps a repository provider, get asks that provider for a repository and forwards it to
 * newInstance, and newInstance runs the constructor, so it also serves callers that hold a
 * repository already.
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
public final class GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl_Factory implements Factory<GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl> {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl_Factory(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl get() {
    // Resolves the repository at call time, never at construction, and keeps no reference to the
    // result, so every call constructs a new instance.
    return newInstance(remoteConfigProvider.get());
  }

  public static GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl_Factory(remoteConfigProvider);
  }

  public static GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl newInstance(
      RemoteConfigRepository remoteConfig) {
    return new GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl(remoteConfig);
  }
}
