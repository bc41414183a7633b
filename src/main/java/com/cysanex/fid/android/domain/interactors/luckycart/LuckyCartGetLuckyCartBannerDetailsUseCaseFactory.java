/*
 * Dagger factory for LuckyCartGetLuckyCartBannerDetailsUseCase. Its three dependencies are a
 * LuckyCartDetailsRepository, a LuckyCartGateway and a RemoteConfigEnabledUseCase. get() resolves
 * the providers in that order and passes them to newInstance, which constructs a new use case on
 * every call. create() wraps the factory constructor.
 */
package com.cysanex.fid.android.domain.interactors.luckycart;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.data.datasource.LuckyCartGateway;
import com.cysanex.fid.android.domain.repositories.LuckyCartDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LuckyCartGetLuckyCartBannerDetailsUseCaseFactory implements Factory<LuckyCartGetLuckyCartBannerDetailsUseCase> {
  public final Provider<LuckyCartDetailsRepository> luckyCartDetailsRepositoryProvider;

  /**
   * Supplies the LuckyCartGateway, the second constructor argument.
   */
  public final Provider<LuckyCartGateway> luckyCartGatewayProvider;

  /**
   * Despite the field name, this provider yields a RemoteConfigEnabledUseCase, passed as the third
   * constructor argument.
   */
  public final Provider<RemoteConfigEnabledUseCase> schedulerProvider;

  public LuckyCartGetLuckyCartBannerDetailsUseCaseFactory(
      Provider<LuckyCartDetailsRepository> luckyCartDetailsRepositoryProvider,
      Provider<LuckyCartGateway> luckyCartGatewayProvider,
      Provider<RemoteConfigEnabledUseCase> schedulerProvider) {
    this.luckyCartDetailsRepositoryProvider = luckyCartDetailsRepositoryProvider;
    this.luckyCartGatewayProvider = luckyCartGatewayProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LuckyCartGetLuckyCartBannerDetailsUseCase get() {
    // Provider calls run left to right, so a failure in the repository provider means the gateway
    // and remote-config providers are never asked.
    return newInstance(luckyCartDetailsRepositoryProvider.get(), luckyCartGatewayProvider.get(), schedulerProvider.get());
  }

  public static LuckyCartGetLuckyCartBannerDetailsUseCaseFactory create(
      Provider<LuckyCartDetailsRepository> luckyCartDetailsRepositoryProvider,
      Provider<LuckyCartGateway> luckyCartGatewayProvider,
      Provider<RemoteConfigEnabledUseCase> schedulerProvider) {
    return new LuckyCartGetLuckyCartBannerDetailsUseCaseFactory(luckyCartDetailsRepositoryProvider, luckyCartGatewayProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the use case without providers;
   * the argument order mirrors the use-case constructor.
   */
  public static LuckyCartGetLuckyCartBannerDetailsUseCase newInstance(
      LuckyCartDetailsRepository luckyCartDetailsRepository, LuckyCartGateway luckyCartGateway,
      RemoteConfigEnabledUseCase remoteConfigEnabledUseCase) {
    return new LuckyCartGetLuckyCartBannerDetailsUseCase(luckyCartDetailsRepository, luckyCartGateway, remoteConfigEnabledUseCase);
  }
}
