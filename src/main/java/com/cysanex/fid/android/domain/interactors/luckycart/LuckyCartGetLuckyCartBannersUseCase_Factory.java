package com.cysanex.fid.android.domain.interactors.luckycart;

import com.cysanex.fid.android.data.datasource.LuckyCartGateway;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Factory for LuckyCartGetLuckyCartBannersUseCase. No instance is cached, so each get() call
 * resolves all three providers again and constructs a new use case.
 */
@e_2
@v_2
@w_2
public final class LuckyCartGetLuckyCartBannersUseCase_Factory implements h_2<LuckyCartGetLuckyCartBannersUseCase> {
  private final s_2<LuckyCartGateway> luckyCartGatewayProvider;

  /**
   * Holds a CheckRemoteConfigUseCase provider despite the field name.
   */
  private final s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final s_2<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public LuckyCartGetLuckyCartBannersUseCase_Factory(
      s_2<LuckyCartGateway> luckyCartGatewayProvider,
      s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      s_2<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    this.luckyCartGatewayProvider = luckyCartGatewayProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
  }

  @Override
  public LuckyCartGetLuckyCartBannersUseCase get() {
    // Arguments are evaluated left to right, so the gateway is resolved before the remote-config
    // and service-selection use cases.
    return newInstance(luckyCartGatewayProvider.get(), remoteConfigRepositoryProvider.get(), getServiceSelectionUseCaseProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static LuckyCartGetLuckyCartBannersUseCase_Factory create(
      s_2<LuckyCartGateway> luckyCartGatewayProvider,
      s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      s_2<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    return new LuckyCartGetLuckyCartBannersUseCase_Factory(luckyCartGatewayProvider, remoteConfigRepositoryProvider, getServiceSelectionUseCaseProvider);
  }

  public static LuckyCartGetLuckyCartBannersUseCase newInstance(LuckyCartGateway luckyCartGateway,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase) {
    return new LuckyCartGetLuckyCartBannersUseCase(luckyCartGateway, checkRemoteConfigUseCase, getServiceSelectionUseCase);
  }
}
