/*
 * Supplies GetStickersContentUseCase instances for dependency injection from three providers:
 * remote config, StickersRepository and AuthSession. Construction stores the providers without
 * reading them. get() reads all three, and newInstance passes them in that order to the use case
 * constructor, producing a new instance per call.
 */
package com.cysanex.fid.android.domain.interactors.stickers;

import app.account4.AuthSession;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.domain.repositories.StickersRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetStickersContentUseCaseFactory implements Factory<GetStickersContentUseCase> {
  public final Provider<RemoteConfigEnabledUseCase> configProvider;

  public final Provider<StickersRepository> repositoryProvider;

  /**
   * Yields the AuthSession, which newInstance passes as the third use case argument.
   */
  public final Provider<AuthSession> contentProvider;

  public GetStickersContentUseCaseFactory(Provider<RemoteConfigEnabledUseCase> configProvider,
      Provider<StickersRepository> repositoryProvider, Provider<AuthSession> contentProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public GetStickersContentUseCase get() {
    // Reads each provider at request time, and the argument order must stay aligned with the
    // GetStickersContentUseCase constructor.
    return newInstance(configProvider.get(), repositoryProvider.get(), contentProvider.get());
  }

  public static GetStickersContentUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> configProvider,
      Provider<StickersRepository> repositoryProvider, Provider<AuthSession> contentProvider) {
    return new GetStickersContentUseCaseFactory(configProvider, repositoryProvider, contentProvider);
  }

  public static GetStickersContentUseCase newInstance(RemoteConfigEnabledUseCase config,
      StickersRepository repository, AuthSession content) {
    return new GetStickersContentUseCase(config, repository, content);
  }
}
