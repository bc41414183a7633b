/*
 * Creates GetArsenalStoreBannersUseCase instances for Dagger from a RemoteConfigEnabledUseCase and
 * an ArsenalGameRepository. create captures both providers, and get resolves them and delegates to
 * newInstance, which passes them straight to the constructor in the same order.
 */
package com.cysanex.fid.android.domain.interactors.arsenal;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.data.repositories.ArsenalGameRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetArsenalStoreBannersUseCaseFactory implements Factory<GetArsenalStoreBannersUseCase> {
  /**
   * Provides the remote config use case that becomes the first constructor argument, called source
   * in newInstance.
   */
  public final Provider<RemoteConfigEnabledUseCase> sourceProvider;

  public final Provider<ArsenalGameRepository> repositoryProvider;

  public GetArsenalStoreBannersUseCaseFactory(Provider<RemoteConfigEnabledUseCase> sourceProvider,
      Provider<ArsenalGameRepository> repositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArsenalStoreBannersUseCase get() {
    // Each call resolves the config provider first, then the repository, and returns a newly built
    // use case.
    return newInstance(sourceProvider.get(), repositoryProvider.get());
  }

  public static GetArsenalStoreBannersUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> sourceProvider,
      Provider<ArsenalGameRepository> repositoryProvider) {
    return new GetArsenalStoreBannersUseCaseFactory(sourceProvider, repositoryProvider);
  }

  public static GetArsenalStoreBannersUseCase newInstance(RemoteConfigEnabledUseCase source,
      ArsenalGameRepository repository) {
    return new GetArsenalStoreBannersUseCase(source, repository);
  }
}
