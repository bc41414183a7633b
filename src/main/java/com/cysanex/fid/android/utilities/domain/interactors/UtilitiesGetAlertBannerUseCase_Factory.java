/*
 * Assembles UtilitiesGetAlertBannerUseCase from a CheckRemoteConfigUseCase and a
 * UtilitiesRepository. get resolves the remote config dependency first and the repository second,
 * then hands both to newInstance. create only captures the two providers. Each get builds a new
 * use case, while the dependencies it holds follow their own bindings.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesGetAlertBannerUseCase_Factory implements Factory<UtilitiesGetAlertBannerUseCase> {
  private final Provider<CheckRemoteConfigUseCase> remoteConfigProvider;

  private final Provider<UtilitiesRepository> utilitiesRepositoryProvider;

  public UtilitiesGetAlertBannerUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> remoteConfigProvider,
      Provider<UtilitiesRepository> utilitiesRepositoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.utilitiesRepositoryProvider = utilitiesRepositoryProvider;
  }

  @Override
  public UtilitiesGetAlertBannerUseCase get() {
    return newInstance(remoteConfigProvider.get(), utilitiesRepositoryProvider.get());
  }

  public static UtilitiesGetAlertBannerUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> remoteConfigProvider,
      Provider<UtilitiesRepository> utilitiesRepositoryProvider) {
    return new UtilitiesGetAlertBannerUseCase_Factory(remoteConfigProvider, utilitiesRepositoryProvider);
  }

  /**
   * Parameter order matches the constructor, remote config first and repository second. The two
   * types differ, so a swapped argument is caught at compile time.
   */
  public static UtilitiesGetAlertBannerUseCase newInstance(CheckRemoteConfigUseCase remoteConfig,
      UtilitiesRepository utilitiesRepository) {
    return new UtilitiesGetAlertBannerUseCase(remoteConfig, utilitiesRepository);
  }
}
