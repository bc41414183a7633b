/*
 * Supplies ThirdPartyGetRemoteConfigUseCase to Dagger from one RemoteConfigRepository2 provider;
 * get() fetches the repository and passes it to newInstance.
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
public final class ThirdPartyGetRemoteConfigUseCaseFactory implements Factory<ThirdPartyGetRemoteConfigUseCase> {
  public final Provider<RemoteConfigRepository2> repositoryProvider;

  public ThirdPartyGetRemoteConfigUseCaseFactory(
      Provider<RemoteConfigRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThirdPartyGetRemoteConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get() runs.
   */
  public static ThirdPartyGetRemoteConfigUseCaseFactory create(
      Provider<RemoteConfigRepository2> repositoryProvider) {
    return new ThirdPartyGetRemoteConfigUseCaseFactory(repositoryProvider);
  }

  public static ThirdPartyGetRemoteConfigUseCase newInstance(
      RemoteConfigRepository2 repository) {
    return new ThirdPartyGetRemoteConfigUseCase(repository);
  }
}
