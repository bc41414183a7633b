/*
 * Supplies ThirdPartyFetchRemoteConfigUseCase to Dagger from a RemoteConfigRepository2 and a
 * RemoteLogUseCase. get() asks the providers in constructor order and passes both results to
 * newInstance, returning a new use case each time.
 */
package com.cysanex.fid.android.various.domain.interactor;

import logging.RemoteLogUseCase;
import repository.RemoteConfigRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyFetchRemoteConfigUseCaseFactory implements Factory<ThirdPartyFetchRemoteConfigUseCase> {
  public final Provider<RemoteConfigRepository2> repositoryProvider;

  /**
   * Although named as a fetcher, this provider supplies a RemoteLogUseCase, which becomes the use
   * case's second constructor argument.
   */
  public final Provider<RemoteLogUseCase> fetcherProvider;

  public ThirdPartyFetchRemoteConfigUseCaseFactory(
      Provider<RemoteConfigRepository2> repositoryProvider,
      Provider<RemoteLogUseCase> fetcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public ThirdPartyFetchRemoteConfigUseCase get() {
    return newInstance(repositoryProvider.get(), fetcherProvider.get());
  }

  public static ThirdPartyFetchRemoteConfigUseCaseFactory create(
      Provider<RemoteConfigRepository2> repositoryProvider,
      Provider<RemoteLogUseCase> fetcherProvider) {
    return new ThirdPartyFetchRemoteConfigUseCaseFactory(repositoryProvider, fetcherProvider);
  }

  /**
   * Arguments must be given in this order, repository first and then the log use case; get() keeps
   * the same order.
   */
  public static ThirdPartyFetchRemoteConfigUseCase newInstance(RemoteConfigRepository2 repository,
      RemoteLogUseCase fetcher) {
    return new ThirdPartyFetchRemoteConfigUseCase(repository, fetcher);
  }
}
