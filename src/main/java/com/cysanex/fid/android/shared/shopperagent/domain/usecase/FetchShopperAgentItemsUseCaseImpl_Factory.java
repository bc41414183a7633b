/*
 * Dagger factory for FetchShopperAgentItemsUseCaseImpl, built from the shopper agent repository
 * and a remote config check. The two providers are stored when the factory is created and are
 * resolved only when get() is called.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchShopperAgentItemsUseCaseImpl_Factory implements Factory<FetchShopperAgentItemsUseCaseImpl> {
  private final Provider<ShopperAgentRepository> shopperAgentRepositoryProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public FetchShopperAgentItemsUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.shopperAgentRepositoryProvider = shopperAgentRepositoryProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public FetchShopperAgentItemsUseCaseImpl get() {
    // Resolves the repository first, then the remote config check, which matches the parameter
    // order of newInstance. Each call returns a new use case.
    return newInstance(shopperAgentRepositoryProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  /**
   * Static creation path with the same arguments as the public constructor.
   */
  public static FetchShopperAgentItemsUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new FetchShopperAgentItemsUseCaseImpl_Factory(shopperAgentRepositoryProvider, checkRemoteConfigUseCaseProvider);
  }

  /**
   * Direct construction path: the repository comes first and the remote config check second,
   * matching the use case's constructor.
   */
  public static FetchShopperAgentItemsUseCaseImpl newInstance(
      ShopperAgentRepository shopperAgentRepository,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new FetchShopperAgentItemsUseCaseImpl(shopperAgentRepository, checkRemoteConfigUseCase);
  }
}
