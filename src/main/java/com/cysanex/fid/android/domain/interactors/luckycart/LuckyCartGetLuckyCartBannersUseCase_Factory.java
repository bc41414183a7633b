/*
 * Creates LuckyCartGetLuckyCartBannersUseCase objects for dependency injection. It combines a
 * gateway, the remote config check and the service selection use case, each held as a provider.
 * get reads the three providers in turn and forwards their values to newInstance, which invokes
 * the use case constructor. There is no scope, so every get gives a distinct use case.
 */
package com.cysanex.fid.android.domain.interactors.luckycart;

import com.cysanex.fid.android.data.datasource.LuckyCartGateway;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LuckyCartGetLuckyCartBannersUseCase_Factory implements Factory<LuckyCartGetLuckyCartBannersUseCase> {
  /**
   * Unlike the banner-details factory, this one takes the gateway without any banner repository.
   */
  private final Provider<LuckyCartGateway> luckyCartGatewayProvider;

  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public LuckyCartGetLuckyCartBannersUseCase_Factory(
      Provider<LuckyCartGateway> luckyCartGatewayProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    this.luckyCartGatewayProvider = luckyCartGatewayProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
  }

  @Override
  public LuckyCartGetLuckyCartBannersUseCase get() {
    // Provider values are fetched in constructor order, and the order must match newInstance's
    // parameter list.
    return newInstance(luckyCartGatewayProvider.get(), remoteConfigRepositoryProvider.get(), getServiceSelectionUseCaseProvider.get());
  }

  /**
   * Stores the three providers and resolves none of them.
   */
  public static LuckyCartGetLuckyCartBannersUseCase_Factory create(
      Provider<LuckyCartGateway> luckyCartGatewayProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    return new LuckyCartGetLuckyCartBannersUseCase_Factory(luckyCartGatewayProvider, remoteConfigRepositoryProvider, getServiceSelectionUseCaseProvider);
  }

  /**
   * Builds the use case from concrete dependencies when providers are not needed.
   */
  public static LuckyCartGetLuckyCartBannersUseCase newInstance(LuckyCartGateway luckyCartGateway,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase) {
    return new LuckyCartGetLuckyCartBannersUseCase(luckyCartGateway, checkRemoteConfigUseCase, getServiceSelectionUseCase);
  }
}
