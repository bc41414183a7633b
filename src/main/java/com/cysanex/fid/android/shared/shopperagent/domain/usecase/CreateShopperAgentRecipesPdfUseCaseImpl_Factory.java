/*
 * Dagger factory that builds CreateShopperAgentRecipesPdfUseCaseImpl around a
 * ShopperAgentListGenerator. Unlike the list PDF use case, it depends on the data-layer generator
 * rather than on ShopperAgentRepository.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase;

import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentListGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateShopperAgentRecipesPdfUseCaseImpl_Factory implements Factory<CreateShopperAgentRecipesPdfUseCaseImpl> {
  private final Provider<ShopperAgentListGenerator> shopperAgentListGeneratorProvider;

  public CreateShopperAgentRecipesPdfUseCaseImpl_Factory(
      Provider<ShopperAgentListGenerator> shopperAgentListGeneratorProvider) {
    this.shopperAgentListGeneratorProvider = shopperAgentListGeneratorProvider;
  }

  @Override
  public CreateShopperAgentRecipesPdfUseCaseImpl get() {
    // Each call asks the provider again and wraps the result in a new use case, so any sharing of
    // the generator is decided by the provider's binding.
    return newInstance(shopperAgentListGeneratorProvider.get());
  }

  public static CreateShopperAgentRecipesPdfUseCaseImpl_Factory create(
      Provider<ShopperAgentListGenerator> shopperAgentListGeneratorProvider) {
    return new CreateShopperAgentRecipesPdfUseCaseImpl_Factory(shopperAgentListGeneratorProvider);
  }

  /**
   * Builds the use case directly from a ready generator, with no Provider involved.
   */
  public static CreateShopperAgentRecipesPdfUseCaseImpl newInstance(
      ShopperAgentListGenerator shopperAgentListGenerator) {
    return new CreateShopperAgentRecipesPdfUseCaseImpl(shopperAgentListGenerator);
  }
}
