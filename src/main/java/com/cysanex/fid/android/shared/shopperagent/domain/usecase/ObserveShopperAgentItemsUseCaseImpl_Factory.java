/*
 * Dagger factory for ObserveShopperAgentItemsUseCaseImpl, whose single dependency is
 * ShopperAgentRepository.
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
public final class ObserveShopperAgentItemsUseCaseImpl_Factory implements Factory<ObserveShopperAgentItemsUseCaseImpl> {
  private final Provider<ShopperAgentRepository> repositoryProvider;

  public ObserveShopperAgentItemsUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveShopperAgentItemsUseCaseImpl get() {
    // Each get() performs a new provider lookup and builds a new use case, so none is kept between
    // calls.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveShopperAgentItemsUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider) {
    return new ObserveShopperAgentItemsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, bypassing the Provider.
   */
  public static ObserveShopperAgentItemsUseCaseImpl newInstance(ShopperAgentRepository repository) {
    return new ObserveShopperAgentItemsUseCaseImpl(repository);
  }
}
