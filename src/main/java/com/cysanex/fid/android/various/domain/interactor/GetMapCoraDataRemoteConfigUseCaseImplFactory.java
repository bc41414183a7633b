/*
 * Supplies GetMapCoraDataRemoteConfigUseCaseImpl to Dagger from one RemoteConfigRepository2
 * provider; get() fetches the repository and passes it to newInstance, which calls the use case's
 * constructor.
 */
package com.cysanex.fid.android.various.domain.interactor;

import repository.RemoteConfigRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMapCoraDataRemoteConfigUseCaseImplFactory implements Factory<GetMapCoraDataRemoteConfigUseCaseImpl> {
  public final Provider<RemoteConfigRepository2> repositoryProvider;

  public GetMapCoraDataRemoteConfigUseCaseImplFactory(
      Provider<RemoteConfigRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMapCoraDataRemoteConfigUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMapCoraDataRemoteConfigUseCaseImplFactory create(
      Provider<RemoteConfigRepository2> repositoryProvider) {
    return new GetMapCoraDataRemoteConfigUseCaseImplFactory(repositoryProvider);
  }

  public static GetMapCoraDataRemoteConfigUseCaseImpl newInstance(RemoteConfigRepository2 repository) {
    return new GetMapCoraDataRemoteConfigUseCaseImpl(repository);
  }
}
