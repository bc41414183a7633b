/*
 * Dagger factory for ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl, built around a
 * ShopperAgentRepository provider.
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
public final class ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl_Factory implements Factory<ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl> {
  private final Provider<ShopperAgentRepository> shopperAgentRepositoryProvider;

  public ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider) {
    this.shopperAgentRepositoryProvider = shopperAgentRepositoryProvider;
  }

  @Override
  public ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl get() {
    // The repository is resolved on each call and a new use case is returned each time, so any
    // sharing comes only from the provider's binding.
    return newInstance(shopperAgentRepositoryProvider.get());
  }

  public static ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider) {
    return new ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl_Factory(shopperAgentRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, with no Provider lookup.
   */
  public static ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl newInstance(
      ShopperAgentRepository shopperAgentRepository) {
    return new ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl(shopperAgentRepository);
  }
}
