/*
 * Supplies ThirdPartyCheckRemoteConfigUseCase to Dagger from a single RemoteConfigRepository2
 * provider; get() fetches the repository and passes it to newInstance, which calls the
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
public final class ThirdPartyCheckRemoteConfigUseCaseFactory implements Factory<ThirdPartyCheckRemoteConfigUseCase> {
  /**
   * Several other use case factories in this package take a provider of the same
   * RemoteConfigRepository2 type, so all of them read through the one binding that supplies that
   * type.
   */
  public final Provider<RemoteConfigRepository2> repositoryProvider;

  public ThirdPartyCheckRemoteConfigUseCaseFactory(
      Provider<RemoteConfigRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThirdPartyCheckRemoteConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ThirdPartyCheckRemoteConfigUseCaseFactory create(
      Provider<RemoteConfigRepository2> repositoryProvider) {
    return new ThirdPartyCheckRemoteConfigUseCaseFactory(repositoryProvider);
  }

  public static ThirdPartyCheckRemoteConfigUseCase newInstance(
      RemoteConfigRepository2 repository) {
    return new ThirdPartyCheckRemoteConfigUseCase(repository);
  }
}
