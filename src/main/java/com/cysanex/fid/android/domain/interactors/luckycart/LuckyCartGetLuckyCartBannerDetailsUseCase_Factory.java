/*
 * Creates LuckyCartGetLuckyCartBannerDetailsUseCase objects for dependency injection. It takes a
 * banner repository, a data-source gateway and the remote config check, each held as a provider.
 * get fetches the three values in order and hands them to newInstance, which calls the use case
 * constructor. Each call builds a new use case, since no scope or caching is present.
 */
package com.cysanex.fid.android.domain.interactors.luckycart;

import com.cysanex.fid.android.data.datasource.LuckyCartGateway;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LuckyCartGetLuckyCartBannerDetailsUseCase_Factory implements Factory<LuckyCartGetLuckyCartBannerDetailsUseCase> {
  private final Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider;

  /**
   * The gateway comes from the data layer, so this use case receives both a repository and a
   * gateway as inputs.
   */
  private final Provider<LuckyCartGateway> luckyCartGatewayProvider;

  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  public LuckyCartGetLuckyCartBannerDetailsUseCase_Factory(
      Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider,
      Provider<LuckyCartGateway> luckyCartGatewayProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider) {
    this.luckyCartBannerRepositoryProvider = luckyCartBannerRepositoryProvider;
    this.luckyCartGatewayProvider = luckyCartGatewayProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public LuckyCartGetLuckyCartBannerDetailsUseCase get() {
    // Each provider is read at call time, so bindings that change between calls are picked up by
    // later use cases.
    return newInstance(luckyCartBannerRepositoryProvider.get(), luckyCartGatewayProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Only stores the providers, so none of them is invoked until get.
   */
  public static LuckyCartGetLuckyCartBannerDetailsUseCase_Factory create(
      Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider,
      Provider<LuckyCartGateway> luckyCartGatewayProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider) {
    return new LuckyCartGetLuckyCartBannerDetailsUseCase_Factory(luckyCartBannerRepositoryProvider, luckyCartGatewayProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Builds the use case straight from concrete dependencies, in the order repository, gateway,
   * remote config check.
   */
  public static LuckyCartGetLuckyCartBannerDetailsUseCase newInstance(
      LuckyCartBannerRepository luckyCartBannerRepository, LuckyCartGateway luckyCartGateway,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new LuckyCartGetLuckyCartBannerDetailsUseCase(luckyCartBannerRepository, luckyCartGateway, checkRemoteConfigUseCase);
  }
}
