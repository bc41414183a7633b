/*
 * Produces GetArsenalTopBannersUseCase instances for Dagger, pairing a RemoteConfigEnabledUseCase
 * with an ArsenalGameRepository. The providers stored by create are resolved on every get and
 * forwarded through newInstance to the constructor, config first.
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
public final class GetArsenalTopBannersUseCaseFactory implements Factory<GetArsenalTopBannersUseCase> {
  /**
   * Supplies the remote config use case passed as source, the first constructor argument of the
   * built use case.
   */
  public final Provider<RemoteConfigEnabledUseCase> sourceProvider;

  public final Provider<ArsenalGameRepository> repositoryProvider;

  public GetArsenalTopBannersUseCaseFactory(Provider<RemoteConfigEnabledUseCase> sourceProvider,
      Provider<ArsenalGameRepository> repositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArsenalTopBannersUseCase get() {
    // Builds a fresh use case per call, resolving the config provider before the repository
    // provider.
    return newInstance(sourceProvider.get(), repositoryProvider.get());
  }

  public static GetArsenalTopBannersUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> sourceProvider,
      Provider<ArsenalGameRepository> repositoryProvider) {
    return new GetArsenalTopBannersUseCaseFactory(sourceProvider, repositoryProvider);
  }

  public static GetArsenalTopBannersUseCase newInstance(RemoteConfigEnabledUseCase source,
      ArsenalGameRepository repository) {
    return new GetArsenalTopBannersUseCase(source, repository);
  }
}
