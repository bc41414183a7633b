/*
 * Dagger factory that produces AirshipInboxStatusUseCase from an AirshipRepository. get() resolves
 * the repository through the stored Provider and builds the use case with newInstance(); whether
 * use cases share a repository depends only on how that Provider was bound.
 */
package com.cysanex.fid.android.airship.domain.interactor;

import airship.AirshipRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirshipInteractorFactory implements Factory<AirshipInboxStatusUseCase> {
  public final Provider<AirshipRepository> repositoryProvider;

  public AirshipInteractorFactory(Provider<AirshipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AirshipInboxStatusUseCase get() {
    // Builds a new use case on every call, even when the repository Provider returns the same
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static AirshipInteractorFactory create(Provider<AirshipRepository> repositoryProvider) {
    return new AirshipInteractorFactory(repositoryProvider);
  }

  public static AirshipInboxStatusUseCase newInstance(AirshipRepository repository) {
    return new AirshipInboxStatusUseCase(repository);
  }
}
