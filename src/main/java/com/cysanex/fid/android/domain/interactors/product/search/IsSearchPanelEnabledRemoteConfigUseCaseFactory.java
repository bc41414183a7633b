/*
 * Supplies IsSearchPanelEnabledRemoteConfigUseCase instances. Their only dependency is a
 * RemoteConfigEnabledUseCase, resolved from the stored Provider when get() is called and passed to
 * the constructor through newInstance.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsSearchPanelEnabledRemoteConfigUseCaseFactory implements Factory<IsSearchPanelEnabledRemoteConfigUseCase> {
  public final Provider<RemoteConfigEnabledUseCase> remoteConfigSource;

  public IsSearchPanelEnabledRemoteConfigUseCaseFactory(
      Provider<RemoteConfigEnabledUseCase> remoteConfigSource) {
    this.remoteConfigSource = remoteConfigSource;
  }

  @Override
  public IsSearchPanelEnabledRemoteConfigUseCase get() {
    // A provider failure propagates from here; the factory holds no state besides the provider, so
    // a failed call leaves nothing half-built.
    return newInstance(remoteConfigSource.get());
  }

  public static IsSearchPanelEnabledRemoteConfigUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> remoteConfigSource) {
    // Does the same as the constructor and resolves nothing.
    return new IsSearchPanelEnabledRemoteConfigUseCaseFactory(remoteConfigSource);
  }

  public static IsSearchPanelEnabledRemoteConfigUseCase newInstance(
      RemoteConfigEnabledUseCase remoteConfigSource) {
    return new IsSearchPanelEnabledRemoteConfigUseCase(remoteConfigSource);
  }
}
