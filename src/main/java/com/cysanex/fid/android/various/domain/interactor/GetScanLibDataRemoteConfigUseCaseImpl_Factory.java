/*
 * Builds GetScanLibDataRemoteConfigUseCaseImpl around a RemoteConfigRepository. create stores a
 * provider for it, get resolves that provider and passes the repository to newInstance, and
 * newInstance calls the constructor directly when a repository is already at hand.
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
public final class GetScanLibDataRemoteConfigUseCaseImpl_Factory implements Factory<GetScanLibDataRemoteConfigUseCaseImpl> {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public GetScanLibDataRemoteConfigUseCaseImpl_Factory(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetScanLibDataRemoteConfigUseCaseImpl get() {
    // A fresh lookup on the provider happens on each call and no result is stored, so each call
    // yields a separate use case object.
    return newInstance(remoteConfigProvider.get());
  }

  public static GetScanLibDataRemoteConfigUseCaseImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new GetScanLibDataRemoteConfigUseCaseImpl_Factory(remoteConfigProvider);
  }

  public static GetScanLibDataRemoteConfigUseCaseImpl newInstance(
      RemoteConfigRepository remoteConfig) {
    return new GetScanLibDataRemoteConfigUseCaseImpl(remoteConfig);
  }
}
