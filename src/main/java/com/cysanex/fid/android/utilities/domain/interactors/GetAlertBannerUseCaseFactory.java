/*
 * Builds UtilitiesGetAlertBannerUseCase instances for dependency injection from two providers, one
 * for RemoteConfigEnabledUseCase and one for UtilitiesRepository. create stores both, get resolves
 * them, and newInstance constructs a new use case from the pair.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import repositories.UtilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAlertBannerUseCaseFactory implements Factory<UtilitiesGetAlertBannerUseCase> {
  public final Provider<RemoteConfigEnabledUseCase> remoteConfigProvider;

  public final Provider<UtilitiesRepository> utilitiesRepositoryProvider;

  public GetAlertBannerUseCaseFactory(Provider<RemoteConfigEnabledUseCase> remoteConfigProvider,
      Provider<UtilitiesRepository> utilitiesRepositoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.utilitiesRepositoryProvider = utilitiesRepositoryProvider;
  }

  @Override
  public UtilitiesGetAlertBannerUseCase get() {
    // Both providers are resolved on every call, with remote config first and repository second,
    // in the same order the use case constructor takes them.
    return newInstance(remoteConfigProvider.get(), utilitiesRepositoryProvider.get());
  }

  public static GetAlertBannerUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> remoteConfigProvider,
      Provider<UtilitiesRepository> utilitiesRepositoryProvider) {
    return new GetAlertBannerUseCaseFactory(remoteConfigProvider, utilitiesRepositoryProvider);
  }

  public static UtilitiesGetAlertBannerUseCase newInstance(RemoteConfigEnabledUseCase remoteConfig,
      UtilitiesRepository utilitiesRepository) {
    return new UtilitiesGetAlertBannerUseCase(remoteConfig, utilitiesRepository);
  }
}
