/*
 * Dagger factory for IsFirstTimeShopperAgentUseCaseImpl, built around a ShopperAgentRepository
 * provider.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase;

import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsFirstTimeShopperAgentUseCaseImpl_Factory implements Factory<IsFirstTimeShopperAgentUseCaseImpl> {
  private final Provider<ShopperAgentRepository> shopperAgentRepositoryProvider;

  public IsFirstTimeShopperAgentUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider) {
    this.shopperAgentRepositoryProvider = shopperAgentRepositoryProvider;
  }

  @Override
  public IsFirstTimeShopperAgentUseCaseImpl get() {
    // The repository is fetched from the provider on each call and wrapped in a new use case, so
    // no use case instance is reused between calls.
    return newInstance(shopperAgentRepositoryProvider.get());
  }

  public static IsFirstTimeShopperAgentUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider) {
    return new IsFirstTimeShopperAgentUseCaseImpl_Factory(shopperAgentRepositoryProvider);
  }

  /**
   * Direct construction from an already available repository, bypassing the Provider.
   */
  public static IsFirstTimeShopperAgentUseCaseImpl newInstance(
      ShopperAgentRepository shopperAgentRepository) {
    return new IsFirstTimeShopperAgentUseCaseImpl(shopperAgentRepository);
  }
}
