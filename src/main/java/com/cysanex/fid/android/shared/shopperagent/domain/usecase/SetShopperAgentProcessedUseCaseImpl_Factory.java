/*
 * Creates SetShopperAgentProcessedUseCaseImpl objects from two providers, one for
 * ShopperAgentRepository and one for FetchShopperAgentItemsUseCase. The providers are kept in
 * fields at construction. get draws one value from each and hands both to newInstance, which calls
 * the use case constructor, so each get returns a new object.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase;

import com.cysanex.fid.android.domain.interactors.shopperagent.FetchShopperAgentItemsUseCase;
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
public final class SetShopperAgentProcessedUseCaseImpl_Factory implements Factory<SetShopperAgentProcessedUseCaseImpl> {
  // Held unresolved until get, so building the factory does not create either dependency.
  private final Provider<ShopperAgentRepository> shopperAgentRepositoryProvider;

  private final Provider<FetchShopperAgentItemsUseCase> fetchShopperAgentItemsUseCaseProvider;

  public SetShopperAgentProcessedUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider,
      Provider<FetchShopperAgentItemsUseCase> fetchShopperAgentItemsUseCaseProvider) {
    this.shopperAgentRepositoryProvider = shopperAgentRepositoryProvider;
    this.fetchShopperAgentItemsUseCaseProvider = fetchShopperAgentItemsUseCaseProvider;
  }

  @Override
  public SetShopperAgentProcessedUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the repository provider is asked first. If it
    // throws, the fetch use case provider is never called and no object is built.
    return newInstance(shopperAgentRepositoryProvider.get(), fetchShopperAgentItemsUseCaseProvider.get());
  }

  public static SetShopperAgentProcessedUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider,
      Provider<FetchShopperAgentItemsUseCase> fetchShopperAgentItemsUseCaseProvider) {
    return new SetShopperAgentProcessedUseCaseImpl_Factory(shopperAgentRepositoryProvider, fetchShopperAgentItemsUseCaseProvider);
  }

  public static SetShopperAgentProcessedUseCaseImpl newInstance(
      ShopperAgentRepository shopperAgentRepository,
      FetchShopperAgentItemsUseCase fetchShopperAgentItemsUseCase) {
    return new SetShopperAgentProcessedUseCaseImpl(shopperAgentRepository, fetchShopperAgentItemsUseCase);
  }
}
