/*
 * Dagger factory for GetShopperAgentRecipeDetailsUseCaseImpl, which depends only on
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
public final class GetShopperAgentRecipeDetailsUseCaseImpl_Factory implements Factory<GetShopperAgentRecipeDetailsUseCaseImpl> {
  private final Provider<ShopperAgentRepository> repositoryProvider;

  public GetShopperAgentRecipeDetailsUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShopperAgentRecipeDetailsUseCaseImpl get() {
    // Provider lookup happens on every call, so each get() creates a separate use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetShopperAgentRecipeDetailsUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider) {
    return new GetShopperAgentRecipeDetailsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an existing repository, with no Provider lookup.
   */
  public static GetShopperAgentRecipeDetailsUseCaseImpl newInstance(
      ShopperAgentRepository repository) {
    return new GetShopperAgentRecipeDetailsUseCaseImpl(repository);
  }
}
