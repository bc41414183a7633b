/*
 * Builds UpdateArsenalJOBannerUseCase instances for Dagger from a RemoteConfigEnabledUseCase, an
 * ArsenalGameRepository and an AuthSession. create keeps the three providers. get resolves them in
 * declaration order and forwards them through newInstance to the constructor in that same order.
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
public final class UpdateArsenalJOBannerUseCaseFactory implements Factory<UpdateArsenalJOBannerUseCase> {
  /**
   * Yields the remote config use case that newInstance receives as source and places first in the
   * constructor call.
   */
  public final Provider<RemoteConfigEnabledUseCase> sourceProvider;

  public final Provider<ArsenalGameRepository> repositoryProvider;

  /**
   * Despite the name, this provider returns the AuthSession, which is passed last to the use case
   * constructor.
   */
  public final Provider<AuthSession> bannerProvider;

  public UpdateArsenalJOBannerUseCaseFactory(Provider<RemoteConfigEnabledUseCase> sourceProvider,
      Provider<ArsenalGameRepository> repositoryProvider, Provider<AuthSession> bannerProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public UpdateArsenalJOBannerUseCase get() {
    // Each call resolves config, then repository, then session, and constructs a new use case from
    // them.
    return newInstance(sourceProvider.get(), repositoryProvider.get(), bannerProvider.get());
  }

  public static UpdateArsenalJOBannerUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> sourceProvider,
      Provider<ArsenalGameRepository> repositoryProvider, Provider<AuthSession> bannerProvider) {
    return new UpdateArsenalJOBannerUseCaseFactory(sourceProvider, repositoryProvider, bannerProvider);
  }

  public static UpdateArsenalJOBannerUseCase newInstance(RemoteConfigEnabledUseCase source,
      ArsenalGameRepository repository, AuthSession banner) {
    return new UpdateArsenalJOBannerUseCase(source, repository, banner);
  }
}
