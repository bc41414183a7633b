package com.cysanex.fid.android.domain.interactors.luckycart;

import com.cysanex.fid.android.data.datasource.LuckyCartGateway;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Factory for LuckyCartGetLuckyCartBannerDetailsUseCase. Each get() builds a new instance from
 * three providers, and none of their values is kept here.
 */
@e_2
@v_2
@w_2
public final class LuckyCartGetLuckyCartBannerDetailsUseCase_Factory implements h_2<LuckyCartGetLuckyCartBannerDetailsUseCase> {
  private final s_2<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider;

  private final s_2<LuckyCartGateway> luckyCartGatewayProvider;

  /**
   * Holds a CheckRemoteConfigUseCase provider despite the field name. It is passed last to the
   * constructor.
   */
  private final s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  public LuckyCartGetLuckyCartBannerDetailsUseCase_Factory(
      s_2<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider,
      s_2<LuckyCartGateway> luckyCartGatewayProvider,
      s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider) {
    this.luckyCartBannerRepositoryProvider = luckyCartBannerRepositoryProvider;
    this.luckyCartGatewayProvider = luckyCartGatewayProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public LuckyCartGetLuckyCartBannerDetailsUseCase get() {
    // The repository provider is asked first, then the gateway, then the remote-config use case.
    // Results are passed on without null checks.
    return newInstance(luckyCartBannerRepositoryProvider.get(), luckyCartGatewayProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static LuckyCartGetLuckyCartBannerDetailsUseCase_Factory create(
      s_2<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider,
      s_2<LuckyCartGateway> luckyCartGatewayProvider,
      s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider) {
    return new LuckyCartGetLuckyCartBannerDetailsUseCase_Factory(luckyCartBannerRepositoryProvider, luckyCartGatewayProvider, remoteConfigRepositoryProvider);
  }

  /**
   * The parameter order must match the use case constructor. All three types differ, so a mismatch
   * is a compile error.
   */
  public static LuckyCartGetLuckyCartBannerDetailsUseCase newInstance(
      LuckyCartBannerRepository luckyCartBannerRepository, LuckyCartGateway luckyCartGateway,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new LuckyCartGetLuckyCartBannerDetailsUseCase(luckyCartBannerRepository, luckyCartGateway, checkRemoteConfigUseCase);
  }
}
