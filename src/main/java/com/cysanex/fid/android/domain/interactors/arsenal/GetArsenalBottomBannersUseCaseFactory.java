/*
 * Assembles GetArsenalBottomBannersUseCase instances for Dagger from three dependencies: a
 * RemoteConfigEnabledUseCase, an ArsenalGameRepository and an AuthSession. create stores the three
 * providers. get resolves them in that fixed order and passes them to newInstance, which forwards
 * them unchanged to the constructor.
 */
package com.cysanex.fid.android.domain.interactors.arsenal;

import app.account4.AuthSession;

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
public final class GetArsenalBottomBannersUseCaseFactory implements Factory<GetArsenalBottomBannersUseCase> {
  /**
   * Supplies the remote config use case that newInstance receives as source, the first constructor
   * argument.
   */
  public final Provider<RemoteConfigEnabledUseCase> sourceProvider;

  public final Provider<ArsenalGameRepository> repositoryProvider;

  /**
   * Named bannerProvider, but it supplies the AuthSession, which becomes the third constructor
   * argument.
   */
  public final Provider<AuthSession> bannerProvider;

  public GetArsenalBottomBannersUseCaseFactory(Provider<RemoteConfigEnabledUseCase> sourceProvider,
      Provider<ArsenalGameRepository> repositoryProvider, Provider<AuthSession> bannerProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public GetArsenalBottomBannersUseCase get() {
    // Resolves the three providers left to right on each call and builds a distinct use case each
    // time, keeping no instance.
    return newInstance(sourceProvider.get(), repositoryProvider.get(), bannerProvider.get());
  }

  public static GetArsenalBottomBannersUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> sourceProvider,
      Provider<ArsenalGameRepository> repositoryProvider, Provider<AuthSession> bannerProvider) {
    return new GetArsenalBottomBannersUseCaseFactory(sourceProvider, repositoryProvider, bannerProvider);
  }

  public static GetArsenalBottomBannersUseCase newInstance(
      RemoteConfigEnabledUseCase source, ArsenalGameRepository repository, AuthSession banner) {
    return new GetArsenalBottomBannersUseCase(source, repository, banner);
  }
}
