/*
 * Builds ObserveShopperAgentRecipesUseCaseImpl objects for Dagger from a provider of
 * ShopperAgentRepository. get pulls a repository from that provider and passes it through
 * newInstance to the constructor, so each call yields a new use case object.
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
public final class ObserveShopperAgentRecipesUseCaseImpl_Factory implements Factory<ObserveShopperAgentRecipesUseCaseImpl> {
  private final Provider<ShopperAgentRepository> repositoryProvider;

  public ObserveShopperAgentRecipesUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveShopperAgentRecipesUseCaseImpl get() {
    // The repository is fetched here on each call rather than in the constructor, so creating the
    // factory never resolves the repository.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveShopperAgentRecipesUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider) {
    return new ObserveShopperAgentRecipesUseCaseImpl_Factory(repositoryProvider);
  }

  public static ObserveShopperAgentRecipesUseCaseImpl newInstance(
      ShopperAgentRepository repository) {
    return new ObserveShopperAgentRecipesUseCaseImpl(repository);
  }
}
