/*
 * Dagger factory for IsUserEligibleForShopperAgentUseCaseImpl, which combines the shopper agent
 * repository with a remote config check. Both providers are held unresolved until get() is called.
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
public final class IsUserEligibleForShopperAgentUseCaseImpl_Factory implements Factory<IsUserEligibleForShopperAgentUseCaseImpl> {
  private final Provider<ShopperAgentRepository> shopperAgentRepositoryProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public IsUserEligibleForShopperAgentUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.shopperAgentRepositoryProvider = shopperAgentRepositoryProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public IsUserEligibleForShopperAgentUseCaseImpl get() {
    // The repository is resolved before the remote config check, in the constructor's parameter
    // order. Every call produces a new use case, and whether the dependencies are shared depends
    // on the providers' bindings.
    return newInstance(shopperAgentRepositoryProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  /**
   * Static creation path with the same two providers as the public constructor.
   */
  public static IsUserEligibleForShopperAgentUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new IsUserEligibleForShopperAgentUseCaseImpl_Factory(shopperAgentRepositoryProvider, checkRemoteConfigUseCaseProvider);
  }

  /**
   * Direct construction: the repository must come first and the remote config check second,
   * matching the use case's constructor.
   */
  public static IsUserEligibleForShopperAgentUseCaseImpl newInstance(
      ShopperAgentRepository shopperAgentRepository,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new IsUserEligibleForShopperAgentUseCaseImpl(shopperAgentRepository, checkRemoteConfigUseCase);
  }
}
