/*
 * Builds SetShopperAgentSeenUseCaseImpl objects on demand. It holds a ShopperAgentRepository
 * provider and resolves it inside get, which delegates construction to the static newInstance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetShopperAgentSeenUseCaseImpl_Factory implements Factory<SetShopperAgentSeenUseCaseImpl> {
  private final Provider<ShopperAgentRepository> shopperAgentRepositoryProvider;

  public SetShopperAgentSeenUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider) {
    this.shopperAgentRepositoryProvider = shopperAgentRepositoryProvider;
  }

  @Override
  public SetShopperAgentSeenUseCaseImpl get() {
    // Each call constructs a fresh use case, and no instance is cached here.
    return newInstance(shopperAgentRepositoryProvider.get());
  }

  // Static counterpart to the constructor. It adds no checks, so a null provider is stored as is
  // and fails with a NullPointerException only once get calls it.
  public static SetShopperAgentSeenUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider) {
    return new SetShopperAgentSeenUseCaseImpl_Factory(shopperAgentRepositoryProvider);
  }

  public static SetShopperAgentSeenUseCaseImpl newInstance(
      ShopperAgentRepository shopperAgentRepository) {
    return new SetShopperAgentSeenUseCaseImpl(shopperAgentRepository);
  }
}
