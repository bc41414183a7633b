/*
 * Produces SearchWithListRemoteConfigUseCase instances from a RemoteConfigEnabledUseCase. It
 * follows the same single-provider pattern as the search panel remote config factory, so both use
 * cases receive the same dependency type.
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
public final class SearchWithListRemoteConfigUseCaseFactory implements Factory<SearchWithListRemoteConfigUseCase> {
  public final Provider<RemoteConfigEnabledUseCase> remoteConfigSource;

  public SearchWithListRemoteConfigUseCaseFactory(
      Provider<RemoteConfigEnabledUseCase> remoteConfigSource) {
    this.remoteConfigSource = remoteConfigSource;
  }

  @Override
  public SearchWithListRemoteConfigUseCase get() {
    // Resolves the remote config dependency on each call and returns a new use case every time;
    // nothing is cached in the factory.
    return newInstance(remoteConfigSource.get());
  }

  public static SearchWithListRemoteConfigUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> remoteConfigSource) {
    return new SearchWithListRemoteConfigUseCaseFactory(remoteConfigSource);
  }

  public static SearchWithListRemoteConfigUseCase newInstance(
      RemoteConfigEnabledUseCase remoteConfigSource) {
    return new SearchWithListRemoteConfigUseCase(remoteConfigSource);
  }
}
